package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The incentive a piece of human-performance content (practice, path, habit) gives.
 */
@Getter
public class HPContentIncentivize implements Serializable {
    private int points;
    @SerializedName("total_point")
    private int totalPoint;
    @SerializedName("current_level")
    private int currentLevel;
    @SerializedName("total_level")
    private int totalLevel;
    private String description;
    @SerializedName("reward_type")
    private String rewardType;

    /**
     * Body of the incentive lookup: the content id.
     */
    /** The habit screen reads the points under this name. */
    public int getPoint() {
        return points;
    }

    @Getter
    @AllArgsConstructor
    public static class HPContentParam {
        private int id;
    }
}
