// Stand-in for Firebase Performance Monitoring: a named trace that logs its duration when stopped.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) return;
        Log.d("FirebasePerformance", "trace " + name + ": " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
        startedAt = -1;
    }
}
