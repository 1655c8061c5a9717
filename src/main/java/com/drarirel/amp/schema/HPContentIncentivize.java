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
    private String description;
    @SerializedName("reward_type")
    private String rewardType;

    /**
     * Body of the incentive lookup: the content id.
     */
    @Getter
    @AllArgsConstructor
    public static class HPContentParam {
        private int id;
    }
}
