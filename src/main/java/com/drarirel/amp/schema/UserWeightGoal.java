package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Builder;

@Builder
public class UserWeightGoal implements Serializable {

    /**
     * A serializable weight goal with its recommendations and the latest scale reading.
     */
    private int userId;
    private float weightGoal;
    private float currentWeight;
    private String trackAgainst;

    private ScaleSyncData weightInfo;

    private WeightGoalRecommendation recommendations;
}
