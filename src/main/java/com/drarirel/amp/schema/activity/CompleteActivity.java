/*
 * Pairs an activity id and a tracking date string with its CompleteTrackingData, each read and
 * replaced through plain accessors. The id is a boxed Integer, so it is null until set.
 */
package com.drarirel.amp.schema.activity;

public class CompleteActivity {
    private Integer id;
    private CompleteTrackingData trackingData;
    private String trackingDate;

    public Integer getId() {
        return id;
    }

    public CompleteTrackingData getTrackingData() {
        return trackingData;
    }

    public String getTrackingDate() {
        return trackingDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTrackingData(CompleteTrackingData trackingData) {
        this.trackingData = trackingData;
    }

    public void setTrackingDate(String trackingDate) {
        this.trackingDate = trackingDate;
    }
}
