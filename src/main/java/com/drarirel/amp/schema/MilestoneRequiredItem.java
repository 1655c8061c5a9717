/*
 * Holds a type, a title and a completion date string; the completion date is filled from the JSON
 * key completed_date, and there are no accessors.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MilestoneRequiredItem implements Serializable {
    private String type;
    private String title;
    @SerializedName("completed_date")
    private String completedDate;
}
