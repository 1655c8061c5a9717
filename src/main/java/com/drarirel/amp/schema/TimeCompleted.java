/*
 * Holds one completion time string, readable through a getter.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class TimeCompleted implements Serializable {
    private String completedAt;
    public String getCompletedAt() {
        return completedAt;
    }
}
