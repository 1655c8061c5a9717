package com.drarirel.amp.schema.fitbit.sleep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One Fitbit sleep log: the night it belongs to and the minutes asleep.
 */
public class SleepDetail implements Serializable {
    @SerializedName("dateOfSleep")
    private String date;
    @SerializedName("minutesAsleep")
    private float value;

    public String getDate() {
        return date;
    }

    public float getValue() {
        return value;
    }
}
