/*
 * Pairs a tracking date string with its gratitude items, both set only by the constructor.
 */
package com.drarirel.amp.schema.gratitude;

import java.util.List;

public class GratitudeSaveBody {

    private String trackingDate;
    private List<GratitudeDetailItem> items;

    public GratitudeSaveBody(String date, List items) {
        this.trackingDate = date;
        this.items = items;
    }

}
