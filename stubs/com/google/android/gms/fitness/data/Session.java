// Stand-in for Google Fit: a named activity (sleep, a workout) over a time interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final String name;
    private final String activity;
    private final long startMillis;
    private final long endMillis;

    /**
     * A public constructor in this stub, whereas Google Fit builds sessions through
     * Session.Builder.
     */
    public Session(String name, String activity, long startMillis, long endMillis) {
        this.name = name;
        this.activity = activity;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public String getName() {
        return name;
    }

    public String getActivity() {
        return activity;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }
}
