/*
 * Holds the newest and oldest dates that have mood data, as year-month-day strings. It is
 * Serializable, and only the oldest date is offered as a Calendar.
 */
package com.drarirel.amp.schema.mood;

import com.drarirel.amp.utils.DateUtil;

import java.io.Serializable;
import java.util.Calendar;

public class MoodDataRange implements Serializable {

    private String latestTrackingDate;
    private String oldestTrackingDate;

    public String getLatestTrackingDate() {
        return latestTrackingDate;
    }

    public String getOldestTrackingDate() {
        return oldestTrackingDate;
    }

    public Calendar getOldestTrackingCalendar() {
        // Parsing goes through DateUtil.tryParseCalendar with the same pattern Mood uses.
        return DateUtil.tryParseCalendar(oldestTrackingDate, "yyyy-MM-dd");
    }
}
