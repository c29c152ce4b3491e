/* Replacement for Firebase Realtime Database's DatabaseException: a value of the wrong type. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
