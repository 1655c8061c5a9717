// Stand-in for Google Fit: the data points and sessions the stand-in clients answer with, read from the JSON file named by the system property "googlefit.file" ({"data_points": [{"type", "start", "end" (ms), "values": {field: number}}], "sessions": [{"name", "activity", "start", "end"}]}); inserts last for the process.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class FitStore {
    private static List<DataPoint> points;
    private static List<Session> sessions;

    private FitStore() {
    }

    static synchronized List<DataPoint> points() {
        load();
        return points;
    }

    static synchronized List<Session> sessions() {
        load();
        return sessions;
    }

    static List<DataPoint> points(DataType type, long startMillis, long endMillis) {
        List<DataPoint> found = new ArrayList<>();
        for (DataPoint point : points()) {
            long start = point.getStartTime(TimeUnit.MILLISECONDS);
            if (point.getDataType().getName().equals(type.getName()) && start >= startMillis && start < endMillis) found.add(point);
        }
        return found;
    }

    static DataSet newDataSet(DataType type) {
        return DataSet.create(new DataSource.Builder().setDataType(type).build());
    }

    private static void load() {
        if (points != null) return;
        points = new ArrayList<>();
        sessions = new ArrayList<>();
        String path = System.getProperty("googlefit.file");
        if (path == null || !new File(path).exists()) return;
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            JSONArray list = root.optJSONArray("data_points");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                DataType type = DataType.forName(item.getString("type"));
                if (type == null) continue;
                DataPoint point = newDataSet(type).createDataPoint()
                        .setTimeInterval(item.getLong("start"), item.optLong("end", item.getLong("start")), TimeUnit.MILLISECONDS);
                JSONObject values = item.optJSONObject("values");
                for (Field field : type.getFields()) {
                    if (values == null || !values.has(field.getName())) continue;
                    if (field.getFormat() == Field.FORMAT_INT32) point.getValue(field).setInt(values.getInt(field.getName()));
                    else point.getValue(field).setFloat((float) values.getDouble(field.getName()));
                }
                points.add(point);
            }
            JSONArray sessionList = root.optJSONArray("sessions");
            for (int i = 0; sessionList != null && i < sessionList.length(); i++) {
                JSONObject item = sessionList.getJSONObject(i);
                sessions.add(new Session(item.optString("name", null), item.getString("activity"), item.getLong("start"), item.getLong("end")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unreadable Google Fit file " + path, e);
        }
    }
}
