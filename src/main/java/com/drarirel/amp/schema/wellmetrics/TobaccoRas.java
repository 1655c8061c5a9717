/*
 * Describes a tobacco-related item with an id, type, title, description and completion time. On
 * request, the type text is mapped to RASType and the time is reformatted for display.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.utils.DateUtil;

import java.io.Serializable;

public class TobaccoRas implements Serializable {
    private int id;
    private String type;
    private String title;
    private String description;
    private String completedAt;

    public String getCompletedDate() {
        // Returns null when completedAt is null. Otherwise it reformats to a full month name and a
        // two-digit day, unlike the short form in Tobacco.
        return completedAt == null ? null : DateUtil.convertDateFormat(completedAt, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM dd, yyyy");
    }

    public int getId() {
        return id;
    }

    /**
     * Compares type ignoring case, so path gives PATH and activity gives ACTIVITY. Null, or any
     * other text including None, falls to NONE, since equalsIgnoreCase returns false for null.
     */
    public RASType getRasType() {
        RASType rasType;

        if (RASType.PATH.getTypeValue().equalsIgnoreCase(type)) {
            rasType = RASType.PATH;
        } else if (RASType.ACTIVITY.getTypeValue().equalsIgnoreCase(type)) {
            rasType = RASType.ACTIVITY;
        } else {
            rasType = RASType.NONE;
        }
        return rasType;
    }

    public String getTitle() {
        return title;
    }

    public enum RASType {
        PATH("Path"),
        ACTIVITY("Activity"),
        NONE("None");

        String typeValue;

        RASType(String typeValue) {
            this.typeValue = typeValue;
        }

        public String getTypeValue() {
            return typeValue;
        }
    }
}
