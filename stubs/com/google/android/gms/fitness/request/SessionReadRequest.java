// Stand-in for Google Fit: a read of the sessions in a time interval, with their data of the given types.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {
    public final long startMillis;
    public final long endMillis;
    public final List<DataType> dataTypes;
    public final boolean includeSleepSessions;

    private SessionReadRequest(Builder builder) {
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        dataTypes = builder.dataTypes;
        includeSleepSessions = builder.includeSleepSessions;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private boolean includeSleepSessions;

        public Builder setTimeInterval(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        /**
         * Changes nothing here, since reads never filter by app, whereas Google Fit returns only
         * the calling app's sessions unless this is called.
         */
        public Builder readSessionsFromAllApps() {
            return this;
        }

        public Builder includeSleepSessions() {
            includeSleepSessions = true;
            return this;
        }

        /**
         * Ignored in this stub.
         */
        public Builder enableServerQueries() {
            return this;
        }

        public SessionReadRequest build() {
            return new SessionReadRequest(this);
        }
    }
}
