package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Progress of a habit, practice or path: how many of the total are completed, and the steps of a
 * practice.
 */
@Getter
@Setter
public class Progress implements Serializable {
    private int total;
    private int completed;
    @SerializedName("total_steps")
    private int totalSteps;
    @SerializedName("completed_count")
    private int completedCount;
    @SerializedName("total_count")
    private int totalCount;
}
