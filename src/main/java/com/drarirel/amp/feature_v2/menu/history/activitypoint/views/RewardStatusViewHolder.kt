/*
 * Fills one reward row with a medallion icon and a message saying a level reward was earned,
 * adding gift-card wording for TangoCard rewards according to their redemption status.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowProgramStatusLevelRewardStatusBinding
import com.drarirel.amp.schema.reward.LevelReward
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.utils.ResourceUtils

class RewardStatusViewHolder(private val binding: RowProgramStatusLevelRewardStatusBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * A null reward hides llMedallion, so a recycled holder does not keep the reward from an
     * earlier bind.
     */
    fun bindReward(reward: LevelReward?) {
        binding.llMedallion.visibility = View.GONE
        reward?.let {
            // Every reward starts with the earned message and the gold medallion, and only
            // TangoCard rewards change them below.
            var text = String.format(ResourceUtils.getString(R.string.completion_reward_earned), it.name)
            var icon: Int = R.drawable.ic_medallion_gold
            if (it.rewardType == Reward.RewardType.TangoCard) {
                // REDEEMED appends the gift-card-sent text with the formatted amount.
                // REDEEMED_INSUFFICIENT_BALANCE appends the being-processed text and switches to
                // the gray medallion. Any other status keeps the defaults.
                when (it.status) {
                    Reward.RewardStatus.REDEEMED -> {
                        text = "${String.format(ResourceUtils.getString(R.string.completion_reward_earned), it.name)} ${String.format(ResourceUtils.getString(R.string.completion_reward_gift_card_sent), it.getFormattedAmount())}"
                    }
                    Reward.RewardStatus.REDEEMED_INSUFFICIENT_BALANCE -> {
                        text = "${String.format(ResourceUtils.getString(R.string.completion_reward_earned), it.name)} ${String.format(ResourceUtils.getString(R.string.completion_reward_gift_card_being_processed), it.getFormattedAmount())}"
                        icon = R.drawable.ic_medallion_gray
                    }
                    else -> {}
                }
            }
            // The row is shown again only here, after its text and icon are known.
            binding.llMedallion.visibility = View.VISIBLE
            binding.tvMedallion.text = text
            binding.ivMedallion.setImageResource(icon)
        }
    }
}
