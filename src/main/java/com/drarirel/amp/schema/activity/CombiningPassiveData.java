/*
 * Pairs passive tracking dates with completed activities so both lists travel together. The
 * constructor stores the given lists as they are, without copying.
 */
package com.drarirel.amp.schema.activity;

import java.util.List;

public class CombiningPassiveData {
    private List<CompleteActivity> completeActivities;
    private List<PassiveTrackingDate> trackingDates;

    /**
     * Takes trackingDates first and completeActivities second, the reverse of the field order, so
     * callers must pass arguments in that order.
     */
    public CombiningPassiveData(List<PassiveTrackingDate> trackingDates, List<CompleteActivity> completeActivities) {
        this.trackingDates = trackingDates;
        this.completeActivities = completeActivities;
    }

    public List<CompleteActivity> getCompleteActivities() {
        return completeActivities;
    }

    public List<PassiveTrackingDate> getTrackingDates() {
        return trackingDates;
    }
}
