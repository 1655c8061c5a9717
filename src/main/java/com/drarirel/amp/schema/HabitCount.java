/*
 * Holds total and completed counts; Lombok's @Builder creates instances, and the getters read the
 * counts.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Builder;

@Builder
public class HabitCount implements Serializable {
    private int total;
    private int completed;

    public int getCompleted() {
        return completed;
    }

    public int getTotal() {
        return total;
    }
}
