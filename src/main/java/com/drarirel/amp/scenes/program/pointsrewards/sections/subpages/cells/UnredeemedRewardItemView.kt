/*
 * Renders one earned but not yet redeemed reward: a heading naming its level or milestone, the
 * earned date, the amount, an expiry date and a redeem button. bind fills the heading and earned
 * date first, then the amount, expiry and click handler. The host learns of presses through the
 * callback interface.
 */
package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewUnredeemedRewardItemBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.reward.LevelReward
import com.drarirel.amp.schema.reward.MilestoneReward
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils

class UnredeemedRewardItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {
    /**
     * Read at click time, so it can be assigned before or after bind. While it is null, presses do
     * nothing.
     */
    var callback: UnredeemedRewardItemViewCallback? = null
    private val binding = ViewUnredeemedRewardItemBinding.inflate(LayoutInflater.from(context))

    init {
        addRootView(binding.root, 0)
        binding.root.visibility = View.VISIBLE
    }

    fun bind(
        reward: Reward,
        programStatus: CurrentProgramStatus
    ) {
        bindRewardLabel(reward, programStatus)
        bindRewardDetails(reward)
    }

    private fun bindRewardDetails(reward: Reward) {
        with(binding) {
            val rewardValueText =
                String.format(ResourceUtils.getString(R.string.dola_number), reward.getFormattedAmount())
            tvAmount.text = rewardValueText

            // The expiry comes from the program-wide end date held by ProgramManager, not from the
            // reward, so every card shows the same date. If no end date exists, the slot holds an
            // empty string.
            val endDateChar = ProgramManager.getInstance().programInfo?.endDate?.let {
                DateUtil.convertFromStrToStr(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss", "MMMM d, yyyy"
                )
            } ?: ""
            tvExpireDate.text = String.format(ResourceUtils.getString(R.string.expires_on), endDateChar).uppercase()

            // Each bind replaces the listener, so the button always redeems the most recently
            // bound reward.
            btnRedeem.setOnClickListener {
                callback?.onRedeem(reward)
            }
        }
    }

    private fun bindRewardLabel(reward: Reward, programStatus: CurrentProgramStatus) {
        with(binding) {
            // Reward types other than these two leave the heading unchanged.
            when (reward) {
                is LevelReward -> {
                    tvIndex.text = String.format(
                        ResourceUtils.getString(R.string.program_status_level),
                        reward.level
                    ) + " " + ResourceUtils.getString(R.string.reward_label)
                }
                is MilestoneReward -> {
                    val milestones = programStatus.milestoneProgresses
                    if (milestones != null) {
                        // The milestone's number is its position in the status list: a match at
                        // index 2 is labeled 3. If no id matches or the list is null, tvIndex
                        // keeps whatever text it had.
                        for (index in milestones.indices) {
                            if (milestones[index].id == reward.getUserMilestoneProgressId()) {
                                tvIndex.text =
                                    String.format(
                                        ResourceUtils.getString(R.string.program_status_milestone),
                                        index + 1
                                    ) + " " + ResourceUtils.getString(R.string.reward_label)
                                break
                            }
                        }
                    }
                }
            }
            // A missing earning date leaves the date slot empty.
            val earningDate = reward.earningDate?.let {
                DateUtil.getStrFromCalendar(it, "MMMM d, yyyy")
            } ?: ""
            tvEarnedDate.text = String.format(ResourceUtils.getString(R.string.earned_on), earningDate)
        }
    }

    /**
     * Implemented by the host to handle a redeem press for the bound reward.
     */
    interface UnredeemedRewardItemViewCallback {
        fun onRedeem(reward: Reward)
    }
}
