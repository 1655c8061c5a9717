/*
 * Holds Google Fit step data sets plus sleep and active-minute sessions in package-private lists.
 */
package com.drarirel.amp.feature_v2.manager;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.List;

public class GoogleFitRawData {
    List<DataSet> stepRawData;
    List<Session> sleepRawData;
    List<Session> activeMinuteRawData;
}
