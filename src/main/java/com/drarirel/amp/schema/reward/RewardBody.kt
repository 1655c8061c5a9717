/*
 * Mutable request body for reward calls. Reward.toRewardBody and its subclasses fill only the
 * fields that apply, and the rest stay null.
 */
package com.drarirel.amp.schema.reward

class RewardBody {
    /**
     * Each field can be written only through its setter, and none can be read back from outside.
     */
    private var level: Int? = null

    private var userRewardId: Int? = null

    private var rewardType: String? = null

    private var id: Int? = null

    private var programMilestoneProgressId: Int? = null

    fun setId(id: Int?) {
        this.id = id
    }

    fun setLevel(level: Int?) {
        this.level = level
    }

    fun setProgramMilestoneProgressId(programMilestoneProgressId: Int?) {
        this.programMilestoneProgressId = programMilestoneProgressId
    }

    fun setRewardType(rewardType: String?) {
        this.rewardType = rewardType
    }

    fun setUserRewardId(userRewardId: Int?) {
        this.userRewardId = userRewardId
    }
}
