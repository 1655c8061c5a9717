/*
 * Write-only request body wrapping a list of passive tracking dates; it has a setter and no
 * getter.
 */
package com.drarirel.amp.schema.activity;

import java.util.List;

public class TrackingDatesBody {
    private List<PassiveTrackingDate> trackingDates;

    public void setTrackingDates(List<PassiveTrackingDate> trackingDates) {
        this.trackingDates = trackingDates;
    }
}
