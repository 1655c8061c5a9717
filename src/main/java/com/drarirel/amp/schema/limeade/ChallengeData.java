package com.drarirel.amp.schema.limeade;

import com.google.gson.annotations.SerializedName;

/**
 * The challenge a join request is for: its title and dates.
 */
public class ChallengeData {
    @SerializedName("Title")
    private String title;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;

    public ChallengeData(String title, String startDate, String endDate) {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
