/*
 * Bundles the date, mood value and detail text for saving one mood entry. The values are fixed at
 * construction and there are no accessors.
 */
package com.drarirel.amp.schema.mood;

public class MoodSaveBody {

     String trackingDate ;
     String moodValue;
     String moodDetail;

    public MoodSaveBody(String trackingDate, String moodValue, String moodDetail) {
        this.trackingDate = trackingDate;
        this.moodValue = moodValue;
        this.moodDetail = moodDetail;
    }
}
