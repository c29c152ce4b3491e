/*
 * Replacement for Firebase Realtime Database's DatabaseReference: a path into the JSON file that
 * FirebaseDatabase names. Listeners are called with the file's current value on the main looper.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public void keepSynced(boolean keepSynced) {
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        deliver(listener);
        return listener;
    }

    private void deliver(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object root = FirebaseDatabase.readRoot();
                if (root == null) {
                    listener.onCancelled(new DatabaseError("Database file could not be read"));
                    return;
                }
                listener.onDataChange(new DataSnapshot(getKey(), FirebaseDatabase.valueAt(root, path)));
            }
        });
    }
}
