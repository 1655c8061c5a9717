package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Answer of forcing a practice open: the practice and the points it gives.
 */
@Getter
public class ForcePractice {
    @SerializedName("practice_id")
    private int practiceId;
    private int points;
}
