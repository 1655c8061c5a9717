package com.drarirel.amp.schema.gratitude;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The gratitude entries of one day, and the points the daily check-in gives for them. An id of 0
 * means nothing was saved for the day yet.
 */
@Getter
@Setter
public class Gratitude implements Serializable {
    private int id;
    private String content;
    private String date;
    @SerializedName("tracking_date")
    private String trackingDate;
    private int point;
    private int count;
    @SerializedName("total_items")
    private int totalItems;
    private List<GratitudeDetailItem> items;
    @SerializedName("incentive_points")
    private int incentivePoints;
    @SerializedName("incentive_goal")
    private int incentiveGoal;
    @SerializedName("incentive_text")
    private String incentiveText;
}
