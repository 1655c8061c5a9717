/*
 * Gson reads the "activities-steps" array, a key that cannot be a Java name, into details;
 * getDetails returns it as parsed, or null when absent.
 */
package com.drarirel.amp.schema.fitbit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fitbit daily steps over a date range.
 */
public class Step implements Serializable {
    @SerializedName("activities-steps")
    private List<StepDetail> details;

    public List<StepDetail> getDetails() {
        return details;
    }
}
