// Stand-in for Google Fit: reads data points summed per time bucket, and inserts or replaces points.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    HistoryClient() {
    }

    /**
     * Gives back an already completed Task in this stub, so listeners run at once; Google Fit
     * completes the Task later, after querying its service.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        List<DataSet> dataSets = new ArrayList<>();
        if (request.bucketMillis <= 0) {
            DataSet set = FitStore.newDataSet(request.inputType);
            for (DataPoint point : FitStore.points(request.inputType, request.startMillis, request.endMillis)) set.add(point);
            dataSets.add(set);
        } else {
            for (long start = request.startMillis; start < request.endMillis; start += request.bucketMillis) {
                long end = Math.min(start + request.bucketMillis, request.endMillis);
                List<DataPoint> inBucket = FitStore.points(request.inputType, start, end);
                DataSet set = FitStore.newDataSet(request.outputType);
                if (!inBucket.isEmpty()) set.add(sum(set, inBucket, start, end));
                buckets.add(new Bucket(start, end, Collections.singletonList(set)));
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets, dataSets));
    }

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (FitStore.class) {
            FitStore.points().addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        synchronized (FitStore.class) {
            FitStore.points().removeAll(FitStore.points(request.dataSet.getDataType(), request.startMillis, request.endMillis));
            FitStore.points().addAll(request.dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    private static DataPoint sum(DataSet set, List<DataPoint> points, long start, long end) {
        DataPoint total = set.createDataPoint().setTimeInterval(start, end, TimeUnit.MILLISECONDS);
        for (Field field : set.getDataType().getFields()) {
            double value = 0;
            for (DataPoint point : points) {
                for (Field own : point.getDataType().getFields()) {
                    if (own.getName().equals(field.getName())) value += point.getValue(own).asFloat();
                }
            }
            if (field.getFormat() == Field.FORMAT_INT32) total.getValue(field).setInt((int) Math.round(value));
            else total.getValue(field).setFloat((float) value);
        }
        return total;
    }
}
