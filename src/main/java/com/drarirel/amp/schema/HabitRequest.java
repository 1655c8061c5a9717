package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Completes or updates one habit: its id and the period it is completed for.
 */
@Getter
@AllArgsConstructor
public class HabitRequest {
    @SerializedName("habit_id")
    private int habitId;
    @SerializedName("complete_for")
    private String completeFor;
}
