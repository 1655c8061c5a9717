package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Coaching sessions completed out of the total, and the points a completed coaching earns.
 */
@Getter
public class CoachingStatus {
    private int total;
    private int completed;
    @SerializedName("incentive_point")
    public int incentivePoint;
}
