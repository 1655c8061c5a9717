// Stand-in for Google Fit: where data points come from (app, data type, stream).
package com.google.android.gms.fitness.data;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;

    private DataSource(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static final class Builder {
        private DataType dataType;

        /**
         * The package name, source type and stream name are dropped here, whereas Google Fit keeps
         * them on the data source.
         */
        public Builder setAppPackageName(String packageName) {
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public Builder setStreamName(String streamName) {
            return this;
        }

        /**
         * Builds without checks here, unlike Google Fit, which throws when no data type or source
         * type was set.
         */
        public DataSource build() {
            return new DataSource(dataType);
        }
    }
}
