/*
 * Describes when something repeats: times of day in at, weekdays in days, a count and a type
 * string. It turns these into display text and an enum. Both the type mapping and the label
 * mapping compare lowercase strings exactly, so "Weekly" maps to ONE_TIME and "Once".
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.utils.DateUtil;

import java.io.Serializable;

import lombok.Setter;

public class Recurrence implements Serializable {
    public enum RecurrenceType {
        ONE_TIME, WEEKLY, DAILY, MONTHLY
    }

    private String[] at;
    @Setter
    private String[] days;
    @Setter
    private int cant;
    @Setter
    private String type;
    @Setter
    private boolean notification;

    public Recurrence() {
    }

    public String[] getAt() {
        return at;
    }

    public int getCant() {
        return cant;
    }

    /**
     * Each entry longer than one character is capitalised and prefixed with a space, so
     * {"MONDAY","fri"} gives " Monday Fri" with a leading space. Single-character entries are
     * dropped, and null or empty days give "".
     */
    public String getDaysLabel() {
        String daysValue = "";
        if (days != null && days.length > 0) {
            for (String day : days) {
                if (day.length() > 1) {
                    String value = day.substring(0, 1).toUpperCase() + day.substring(1).toLowerCase();
                    daysValue = daysValue + " " + value;
                }
            }
        }

        return daysValue;
    }

    public String[] getDays() {
        return days;
    }

    /**
     * Only at[0] is used. A missing array or a value without exactly one ":" falls back to "00:00
     * AM", and non-numeric parts such as "7:xx" throw NumberFormatException.
     */
    public String getFormattedTime() {
        // at[0] is expected as "hours:minutes"
        if (at != null && at.length > 0) {
            String[] values = at[0].split(":");
            if (values.length == 2) {
                int hour = Integer.valueOf(values[0]);
                int minute = Integer.valueOf(values[1]);
                return DateUtil.formatTimeOfDay(hour, minute);
            }
        }
        return "00:00 AM";
    }

    /**
     * A null type is written back to the field as "once", which permanently changes this object's
     * state.
     */
    public RecurrenceType getRecurrenceType() {
        if (type == null) {
            type = "once";
        }
        switch (type) {
            case "weekly":
                return RecurrenceType.WEEKLY;
            case "daily":
                return RecurrenceType.DAILY;
            case "monthly":
                return RecurrenceType.MONTHLY;
            default:
                return RecurrenceType.ONE_TIME;
        }
    }

    /**
     * Uses the same string keys as getRecurrenceType, but never modifies the field.
     */
    public String getTypeLabel() {
        if (type == null) {
            return "Once";
        }
        switch (type) {
            case "weekly":
                return "Weekly";
            case "daily":
                return "Daily";
            case "monthly":
                return "Monthly";
            default:
                return "Once";
        }
    }

    public boolean isNotification() {
        return notification;
    }

    public void setAt(String[] at) {
        this.at = at;
    }
}
