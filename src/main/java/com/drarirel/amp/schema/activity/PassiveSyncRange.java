/*
 * Describes a passive sync range by a start value kept as a raw string and an activity secondary
 * type.
 */
package com.drarirel.amp.schema.activity;

import com.drarirel.amp.schema.Activity;

public class PassiveSyncRange {
    String from;
    Activity.SecondaryType type;

    public String getFrom() {
        return from;
    }

    public Activity.SecondaryType getType() {
        return type;
    }
}
