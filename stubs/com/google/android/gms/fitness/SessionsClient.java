// Stand-in for Google Fit: reads the sessions of a time interval and the data recorded during each.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SessionsClient {
    SessionsClient() {
    }

    /**
     * Gives back an already completed Task in this stub, whereas Google Fit completes it later,
     * after querying its service.
     */
    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        List<Session> sessions = new ArrayList<>();
        Map<Session, List<DataSet>> dataSets = new HashMap<>();
        for (Session session : FitStore.sessions()) {
            long start = session.getStartTime(TimeUnit.MILLISECONDS);
            long end = session.getEndTime(TimeUnit.MILLISECONDS);
            boolean sleep = session.getActivity().toLowerCase().contains("sleep");
            if (end < request.startMillis || start > request.endMillis || (sleep && !request.includeSleepSessions)) continue;
            List<DataSet> sets = new ArrayList<>();
            for (DataType type : request.dataTypes) {
                DataSet set = FitStore.newDataSet(type);
                for (DataPoint point : FitStore.points(type, start, end + 1)) set.add(point);
                sets.add(set);
            }
            sessions.add(session);
            dataSets.put(session, sets);
        }
        return Tasks.forResult(new SessionReadResponse(sessions, dataSets));
    }
}
