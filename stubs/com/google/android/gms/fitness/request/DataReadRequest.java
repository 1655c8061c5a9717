// Stand-in for Google Fit: a read of one data type over a time range, summed per time bucket.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    public final DataType inputType;
    public final DataType outputType;
    public final long bucketMillis;
    public final long startMillis;
    public final long endMillis;

    private DataReadRequest(Builder builder) {
        inputType = builder.inputType;
        outputType = builder.outputType;
        bucketMillis = builder.bucketMillis;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public static final class Builder {
        private DataType inputType;
        private DataType outputType;
        private long bucketMillis;
        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataSource dataSource, DataType outputDataType) {
            return aggregate(dataSource.getDataType(), outputDataType);
        }

        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            inputType = inputDataType;
            outputType = outputDataType;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * Builds without checks here, whereas Google Fit's builder throws when an aggregate has no
         * bucketing or when no valid time range was set.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
