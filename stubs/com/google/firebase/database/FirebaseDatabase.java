/*
 * Replacement for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served by
 * any registry here). The database is a JSON file: the system property "firebase.database.file"
 * names it, and stubs/database.json, a plain sample, is the default. Every read loads the file anew.
 */
package com.google.firebase.database;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.json.JSONTokener;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The database file that the setting names now. */
    static String file() {
        return System.getProperty(FILE_PROPERTY, "stubs/database.json");
    }

    /** The whole tree as read from the file now, or null when the file is missing or unreadable. */
    static Object readRoot() {
        File file = new File(file());
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new JSONTokener(json).nextValue();
        } catch (Exception e) {
            return null;
        }
    }

    static Object valueAt(Object node, String path) {
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(part);
        }
        return node == JSONObject.NULL ? null : node;
    }
}
