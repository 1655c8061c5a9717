/*
 * Weight goal for a user, created only through the builder. It exposes the goal, the latest weight
 * info and recommended targets, while user id, current weight and tracking target have no getters.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;

@Builder
public class UserWeightGoal implements Serializable {

    private int userId;
    @Getter
    private float weightGoal;
    private float currentWeight;
    private String trackAgainst;

    @Getter
    private ScaleSyncData weightInfo;

    @Getter
    private WeightGoalRecommendation recommendations;
}
