/*
 * Groups three lists of FitbitManager.FitbitData samples, for steps, sleep and active minutes, as
 * package-visible fields.
 */
package com.drarirel.amp.feature_v2.manager.fitbit;

import com.drarirel.amp.feature_v2.manager.FitbitManager;

import java.util.List;

public class FitbitRawData {
    List<FitbitManager.FitbitData> stepRawData;
    List<FitbitManager.FitbitData> sleepRawData;
    List<FitbitManager.FitbitData> activeMinuteRawData;
}
