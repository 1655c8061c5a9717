/*
 * Renders one earned-reward row for either a program level or a milestone. The row has a heading,
 * a state line, a redeem area and optional markdown reward text. bindLevel and bindMilestone fill
 * the heading and state line the same way, then both pass the attached reward to updateRedeemState
 * and the reward text to showRewardText. updateRedeemState first hides the whole redeem area, then
 * shows one of three things: a redeemed date, a dimmed pending button with an email message, or an
 * active button. A tap on the active button reaches the holder through callback.
 */
package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewEarnedRewardItemBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.MilestoneProgress
import com.drarirel.amp.schema.UserLevel
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.uicomponent.ProgramPillButton
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.UiUtil

class EarnedRewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    /**
     * Stylesheet name handed to the markdown loader whenever reward text is shown.
     */
    private val REWARD_DEFAUlT_CSS = "markdown_earned_reward_style.css"
    private val binding = ViewEarnedRewardItemBinding.inflate(LayoutInflater.from(context))
    /**
     * Read only when the button is tapped, so it may be assigned after binding; while it is null a
     * tap does nothing.
     */
    var callback: EarnedRewardItemViewCallback? = null

    init {
        addRootView(binding.root, 16)

        binding.root.visibility = View.VISIBLE
    }

    private fun showRewardText(text: String?) {
        binding.apply {
            // Null or empty text hides the star icon together with the text, so the icon never
            // shows without text beside it.
            if (text.isNullOrEmpty()) {
                imvIcon.visibility = View.GONE
                tvReward.visibility = View.GONE
            } else {
                imvIcon.visibility = View.VISIBLE
                // The drawable is fetched and tinted on every call that has text; if it comes back
                // null, the tint is skipped and the image is cleared.
                val icon = ResourceUtils.getDrawable(R.drawable.ic_program_dashed_star)
                icon?.setTint(ResourceUtils.getColor(R.color.neutral_grayscale_700))
                imvIcon.setImageDrawable(icon)

                tvReward.visibility = View.VISIBLE
                UiUtil.loadMarkdownStrippedWithStylesheet(tvReward, text, REWARD_DEFAUlT_CSS)
            }
        }
    }

    private fun updateRedeemState(reward: Reward?) {
        binding.apply {
            // All three redeem views are hidden first because the row can be rebound, and each
            // branch below re-shows only what it needs.
            tvRedeemedDate.visibility = View.GONE
            btnRedeem.visibility = View.GONE
            tvMessage.visibility = View.GONE
            // A missing reward or one that is not ready leaves the redeem area fully hidden.
            if (reward == null || reward.status == Reward.RewardStatus.NOT_READY) {
                // NOT READY, DO NOTHING
                return

            } else if (reward.status == Reward.RewardStatus.REDEEMED) {
                // A reward with no redeemed date still shows the redeemed label, filled with an
                // empty string.
                val redeemedDate = if (reward.getRedeemedDate() != null) {
                    DateUtil.getStrFromCalendar(reward.getRedeemedDate(), "MMMM d, yyyy")
                } else {
                    ""
                }

                tvRedeemedDate.visibility = View.VISIBLE
                tvRedeemedDate.text = String.format(ResourceUtils.getString(R.string.gift_card_redeemed_on), redeemedDate)
            } else {
                btnRedeem.visibility = View.VISIBLE

                // Reuses the drawable already on the button from an earlier bind and loads the
                // gift-card icon only when none is there. Because of this reuse, each branch below
                // sets the colour filter again.
                var icon = btnRedeem.compoundDrawables.firstOrNull()

                if (icon == null) {
                    icon = ResourceUtils.getDrawable(R.drawable.ic_gift_card)
                }

                // Insufficient balance shows a grey, 60% transparent pending button with
                // isClickable turned off, plus a message about the shortfall.
                if (reward.status == Reward.RewardStatus.REDEEMED_INSUFFICIENT_BALANCE) {
                    icon?.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_800), PorterDuff.Mode.SRC_IN)
                    btnRedeem.alpha = 0.6f
                    btnRedeem.isClickable = false
                    btnRedeem.text = ResourceUtils.getString(R.string.gift_card_pending)
                    btnRedeem.setType(ProgramPillButton.Type.GRAY_BORDER)

                    tvMessage.visibility = View.VISIBLE

                    // The user is read from the shared data singleton at bind time; a null user or
                    // profile passes null into the message format.
                    val user = SharedDataManager.getInstance().user?.value
                    tvMessage.text = String.format(
                        ResourceUtils.getString(R.string.reward_insufficient_funds_message),
                        user?.profile?.preferredEmail
                    )
                } else {

                    // Redeemable state tints the icon with the program's themed background colour
                    // and restores full opacity and clickability.
                    icon?.setColorFilter(
                        ProgramManager.getInstance().themedBackgroundColor,
                        PorterDuff.Mode.SRC_IN
                    )

                    btnRedeem.text = ResourceUtils.getString(R.string.redeem_gift_card)
                    btnRedeem.setType(ProgramPillButton.Type.BORDER)
                    btnRedeem.isClickable = true
                    btnRedeem.alpha = 1f

                    // The listener captures this reward object, so a later bind replaces it with
                    // the new one.
                    btnRedeem.setOnClickListener { handleRedeemClick(reward) }
                }

                // Puts the icon at the start side with its intrinsic size, for both the pending
                // and redeemable states.
                btnRedeem.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            }
        }
    }

    private fun handleRedeemClick(reward: Reward) {
        callback?.onRedeemRequested(reward)
    }

    fun bindLevel(level: UserLevel) {
        binding.apply {
            // Heading is the level string formatted with the level number, followed by a space and
            // the reward label.
            val index = ResourceUtils.getString(R.string.program_status_level).format(level.level) + " " + ResourceUtils.getString(R.string.reward_label)
            tvIndex.text = index

            // When no rewards are attached, the state line shows a message in grayscale 900
            // instead of the earned-on date in grayscale 800.
            if (level.levelRewards.isNullOrEmpty()) {
                tvState.text = ResourceUtils.getString(R.string.no_reward_attached_to_level)
                tvState.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
            } else {
                // A missing completion date leaves the earned-on text with an empty date.
                val completedDate = if (level.levelCompletedCalendar != null) {
                    DateUtil.getStrFromCalendar(
                        level.levelCompletedCalendar,
                        "MMMM d, yyyy"
                    )
                } else {
                    ""
                }

                tvState.text =
                    ResourceUtils.getString(R.string.earned_on).format(completedDate)
                tvState.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800))
            }

            // Redeem state depends only on tangoCardReward, whatever levelRewards holds.
            updateRedeemState(level.tangoCardReward)

            showRewardText(level.rewardText)
        }
    }

    fun bindMilestone(milestone: MilestoneProgress, index: Int) {
        binding.apply {
            // index is zero-based and shown one-based, so index 0 yields the first milestone's
            // heading.
            val rewardIndex = ResourceUtils.getString(R.string.program_status_milestone)
                .format(index + 1) + " " + ResourceUtils.getString(R.string.reward_label)

            tvIndex.text = rewardIndex

            if (milestone.milestoneRewards.isNullOrEmpty()) {
                tvState.text =
                    ResourceUtils.getString(R.string.no_reward_attached_to_milestone)
                tvState.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
            } else {
                val completedDate = if (milestone.completedCalendar != null) {
                    DateUtil.getStrFromCalendar(milestone.completedCalendar, "MMMM d, yyyy")
                } else {
                    ""
                }

                tvState.text =
                    ResourceUtils.getString(R.string.earned_on).format(completedDate)
                tvState.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800))
            }

            // As with levels, redeem state and reward text come from separate milestone fields.
            updateRedeemState(milestone.tangoCardReward)

            showRewardText(milestone.rewardText)
        }
    }

    interface EarnedRewardItemViewCallback {
        fun onRedeemRequested(reward: Reward)
    }
}
