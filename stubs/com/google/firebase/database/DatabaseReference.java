// Stand-in for the Firebase Realtime Database client: a reference to one path of the JSON
// document in the file named by the system property "firebase.data".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    /** System property naming the JSON file that holds the whole database. */
    public static final String DATA_FILE_PROPERTY = "firebase.data";
    static final String DEFAULT_DATA_FILE = "stubs/firebase-data.json";

    /** Listeners whose delivery is still to come; removing one cancels it. */
    private static final Set<ValueEventListener> pending = new HashSet<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file and delivers the node at this path on the main thread, after this call has
     * returned, unless the listener was removed first; an unreadable or malformed file cancels the
     * listener instead.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // Delivers at most once. Firebase keeps calling onDataChange on each later change until
        // the listener is removed.
        pending.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!pending.remove(listener)) {
                    return;
                }
                String file = System.getProperty(DATA_FILE_PROPERTY, DEFAULT_DATA_FILE);
                Object root;
                try {
                    root = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)),
                            StandardCharsets.UTF_8)).nextValue();
                } catch (IOException | JSONException e) {
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                listener.onDataChange(new DataSnapshot(root).child(path));
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        pending.remove(listener);
    }
}
