/*
 * A Reward for completing a level, with a fixed type and title and a request body that carries the
 * level.
 */
package com.drarirel.amp.schema.reward;

public class LevelReward extends Reward {
    private int level;
    private boolean completed;

    @Override
    public String getType() {
        return "level";
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String getTitle() {
        return "Level Completion";
    }

    @Override
    public RewardBody toRewardBody() {
        // Starts from the body the base class builds, then sets the level and uses this reward's
        // getId() as the user reward id.
        RewardBody rewardBody = super.toRewardBody();
        rewardBody.setLevel(level);
        rewardBody.setUserRewardId(getId());
        return rewardBody;
    }
}
