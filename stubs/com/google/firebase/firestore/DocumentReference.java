// Stand-in for Cloud Firestore: one document; a snapshot listener gets its fields as read from the documents file.
package com.google.firebase.firestore;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Map;

public class DocumentReference {
    private final String file;
    private final String collection;
    private final String id;

    DocumentReference(String file, String collection, String id) {
        this.file = file;
        this.collection = collection;
        this.id = id;
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        boolean[] removed = {false};
        // Reads the file once for each listener; the real reference calls the listener again each
        // time the document changes, until it is removed.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            DocumentSnapshot snapshot = null;
            FirebaseFirestoreException error = null;
            try {
                snapshot = new DocumentSnapshot(read());
            } catch (Exception e) {
                error = new FirebaseFirestoreException(String.valueOf(e.getMessage()));
            }
            DocumentSnapshot value = snapshot;
            FirebaseFirestoreException failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed[0]) listener.onEvent(value, failure);
            });
        });
        return () -> removed[0] = true;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> read() throws Exception {
        if (file == null || !new File(file).exists()) return null;
        try (Reader reader = new FileReader(file)) {
            Map<String, Object> root = (Map<String, Object>) new GsonBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(reader, Map.class);
            Map<String, Object> documents = root == null ? null : (Map<String, Object>) root.get(collection);
            return documents == null ? null : (Map<String, Object>) documents.get(id);
        }
    }
}
