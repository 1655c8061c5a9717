// Stand-in for Google Fit: replaces the data points of a type within a time interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

public final class DataUpdateRequest {
    public final DataSet dataSet;
    public final long startMillis;
    public final long endMillis;

    private DataUpdateRequest(Builder builder) {
        dataSet = builder.dataSet;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public static final class Builder {
        private DataSet dataSet;
        private long startMillis;
        private long endMillis;

        public Builder setDataSet(DataSet dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * Builds without checks here, unlike Google Fit, which rejects a missing data set or
         * interval and any point outside the interval.
         */
        public DataUpdateRequest build() {
            return new DataUpdateRequest(this);
        }
    }
}
