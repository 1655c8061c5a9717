/*
 * Reward earned by finishing a milestone. It adds a milestone progress id to the base request
 * body.
 */
package com.drarirel.amp.schema.reward

class MilestoneReward : Reward() {
    private val userMilestoneProgressId: Int? = null

    /**
     * The Int id is exposed as a String; a null id stays null.
     */
    fun getUserMilestoneProgressId(): String? = userMilestoneProgressId?.toString()

    override val title: String
        get() = "Milestone Completion"
    override val type: String
        get() = "milestone"

    override fun toRewardBody(): RewardBody {
        val rewardBody = super.toRewardBody()
        // The base body only sets the reward type, so the reward id and the progress id are added
        // here.
        rewardBody.setId(id)
        rewardBody.setProgramMilestoneProgressId(userMilestoneProgressId)
        return rewardBody
    }
}
