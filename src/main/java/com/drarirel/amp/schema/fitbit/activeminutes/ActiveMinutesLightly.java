/*
 * Maps the "activities-minutesLightlyActive" JSON array onto a list via @SerializedName, since
 * that hyphenated key cannot be a Java field name.
 */
package com.drarirel.amp.schema.fitbit.activeminutes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActiveMinutesLightly implements Serializable {

    @SerializedName("activities-minutesLightlyActive")
    private List<ActiveMinutesDetail> activeMinutes;

    public List<ActiveMinutesDetail> getActiveMinutes() {
        return this.activeMinutes;
    }
}
