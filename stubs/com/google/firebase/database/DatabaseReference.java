/*
 * Replacement for Firebase Realtime Database's DatabaseReference: a path into the JSON file that
 * FirebaseDatabase names. Listeners are called with the file's current value on the main looper.
 * Each read of the file is a sync with the server: a persistent listener, until it is removed, is
 * called again when the value at its path has changed since its last call. A read that fails
 * cancels the listeners that have had no value yet, and removes them.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    /** A persistent listener, with the file and path it watches and the value it last had. */
    private static final class Watch {
        final String file = FirebaseDatabase.file();
        final String path;
        final ValueEventListener listener;
        String last;

        Watch(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private static final List<Watch> watches = new ArrayList<>();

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
        watches.add(new Watch(path, listener));
        deliver(null);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        for (int i = watches.size() - 1; i >= 0; i--) {
            if (watches.get(i).listener == listener) {
                watches.remove(i);
            }
        }
    }

    /** Reads the file on the main looper: calls the single listener, if any, then syncs the watches. */
    private void deliver(final ValueEventListener single) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Listeners added on another file belong to another database.
                final String file = FirebaseDatabase.file();
                watches.removeIf(watch -> !watch.file.equals(file));
                Object root = FirebaseDatabase.readRoot();
                if (root == null) {
                    DatabaseError error = new DatabaseError("Database file could not be read");
                    for (Watch watch : new ArrayList<>(watches)) {
                        if (watch.last == null && watches.remove(watch)) {
                            watch.listener.onCancelled(error);
                        }
                    }
                    if (single != null) {
                        single.onCancelled(error);
                    }
                    return;
                }
                if (single != null) {
                    single.onDataChange(new DataSnapshot(getKey(), FirebaseDatabase.valueAt(root, path)));
                }
                for (Watch watch : new ArrayList<>(watches)) {
                    Object value = FirebaseDatabase.valueAt(root, watch.path);
                    if (watches.contains(watch) && !String.valueOf(value).equals(watch.last)) {
                        watch.last = String.valueOf(value);
                        watch.listener.onDataChange(new DataSnapshot(new DatabaseReference(watch.path).getKey(), value));
                    }
                }
            }
        });
    }
}
