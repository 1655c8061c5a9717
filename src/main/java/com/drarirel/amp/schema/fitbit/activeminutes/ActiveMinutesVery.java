/*
 * Maps the "activities-minutesVeryActive" JSON array onto a list via @SerializedName, since that
 * hyphenated key cannot be a Java field name.
 */
package com.drarirel.amp.schema.fitbit.activeminutes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActiveMinutesVery implements Serializable {

    @SerializedName("activities-minutesVeryActive")
    private List<ActiveMinutesDetail> activeMinutes;

    public List<ActiveMinutesDetail> getActiveMinutes() {
        return this.activeMinutes;
    }
}
