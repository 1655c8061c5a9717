// Stand-in for Firebase Realtime Database: a reference to the root document; each read loads the JSON file again.
package com.google.firebase.database;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        // Reads the file once for each listener; the real reference keeps the listener attached
        // and calls it again every time the data changes.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Object value = null;
            DatabaseError error = null;
            try {
                value = read();
            } catch (Exception e) {
                error = new DatabaseError(e.getMessage());
            }
            Object result = value;
            DatabaseError failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!listeners.contains(listener)) return;
                if (failure != null) listener.onCancelled(failure);
                else listener.onDataChange(new DataSnapshot(result));
            });
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public Task<DataSnapshot> get() {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> new DataSnapshot(read()));
    }

    private Object read() throws IOException {
        if (path == null || !new File(path).exists()) return null;
        try (Reader reader = new FileReader(path)) {
            return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(reader, Object.class);
        }
    }
}
