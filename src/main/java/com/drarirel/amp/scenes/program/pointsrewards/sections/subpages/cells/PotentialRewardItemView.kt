/*
 * Renders one card for a reward a user could get from a level or a milestone: a heading, a
 * markdown reward description and a status row with an icon and a message. Callers use bindLevel
 * or bindMilestone. Each sets the in-progress badge, heading and description, then hands off to
 * its requirement binder. That binder picks one of three status styles through the show helpers:
 * upcoming, earned, or a plain requirement. All of them write into the one inflated binding, so
 * each bind resets the badge and the status row instead of relying on earlier state.
 */
package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewPotentialRewardItemBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.MilestoneProgress
import com.drarirel.amp.schema.UserLevel
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.NumberUtils
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.UiUtil

class PotentialRewardItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {
    /**
     * Inflated once per view and attached in init; every bind method changes this same binding.
     */
    private val binding = ViewPotentialRewardItemBinding.inflate(LayoutInflater.from(context))

    /**
     * Stylesheet names passed to the markdown loader. The first is used when isActive is true, the
     * second otherwise.
     */
    private val ACTIVE_REWARD_DEFAUlT_CSS = "markdown_default_reward_active_style.css"
    private val INACTIVE_REWARD_DEFAUlT_CSS = "markdown_default_reward_inactive_style.css"

    init {
        addRootView(binding.root, 16)
    }

    /**
     * Shows the status row with the dashed star icon. It is used for points still owed and for
     * completed items whose rewards were not earned. The icon tint and text color use the same
     * gray.
     */
    private fun showRequirement(requirement: String) {
        binding.llRequire.visibility = View.VISIBLE
        val iconDrawable = ResourceUtils.getDrawable(R.drawable.ic_program_dashed_star)?.apply {
            setTint(ResourceUtils.getColor(R.color.neutral_grayscale_800))
        }
        binding.imvIcon.setImageDrawable(iconDrawable)
        binding.tvRequire.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800))
        binding.tvRequire.text = requirement
    }

    /**
     * Chooses the status row for a level. Inactive levels get the upcoming message and stop there.
     * Active levels with no rewards leave the row hidden. Completed levels report earned or not
     * earned. Otherwise the remaining points are shown.
     */
    private fun bindLevelRequirement(
        level: UserLevel,
        isActive: Boolean,
        programStatus: CurrentProgramStatus
    ) {
        with(binding) {
            // Hidden first so that an early return leaves no message from an earlier bind on
            // screen.
            llRequire.visibility = View.GONE
            if (!isActive) {
                // The message names the level before this one: for level 3 it inserts the level
                // label formatted with 2.
                val upcomingMsg = String.format(
                    ResourceUtils.getString(R.string.start_earning_points_towards_next_level),
                    String.format(ResourceUtils.getString(R.string.menu_level), level.level - 1)
                )
                showUpcomingMessage(upcomingMsg)
                return
            }
            if (level.levelRewards.isNullOrEmpty()) {
                return
            }

            if (level.isLevelCompleted) {
                // Counts as earned if at least one reward is not NOT_READY. If every reward is
                // still NOT_READY, the level was completed without earning.
                if (level.levelRewards?.any { reward -> reward.status != Reward.RewardStatus.NOT_READY } == true) {
                    val earnedInfoMsg =
                        ResourceUtils.getString(R.string.this_reward_has_been_earned)
                    showEarnedMessage(earnedInfoMsg)
                } else {
                    val infoMsg = ResourceUtils.getString(R.string.this_reward_was_not_earned)
                    showRequirement(infoMsg)
                }
            } else {
                // Points still needed are measured against the user's program total, not a
                // per-level count: endPoint 500 with 320 total points gives 180.
                var leftPoints =
                    level.endPoint - programStatus.totalUserPoint
                // Clamped so an overshoot never shows a negative count: endPoint 500 with 650
                // points gives -150, shown as 0.
                if (leftPoints <= 0) {
                    leftPoints = 0
                }
                val infoMsg = String.format(
                    ResourceUtils.getString(R.string.you_need_more_points_to_reach_this_reward),
                    NumberUtils.formatInteger(leftPoints)
                )
                showRequirement(infoMsg)
            }
        }
    }

    /**
     * Same decision tree as bindLevelRequirement, with two differences. The upcoming message
     * carries a date instead of a level. The remaining points are measured against the milestone's
     * own currentPoint.
     */
    private fun bindMilestoneRequirement(
        milestone: MilestoneProgress,
        isActive: Boolean
    ) {
        with(binding) {
            llRequire.visibility = View.GONE
            if (!isActive) {
                // Despite the variable name, this formats the milestone's startDate into
                // month-and-day form. A missing start date puts an empty string into the message.
                val endDateChar = milestone.startDate?.let {
                    DateUtil.convertFromStrToStr(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss", "MMMM d"
                    )
                } ?: ""
                val upcomingMsg = String.format(
                    ResourceUtils.getString(R.string.start_earning_points_towards_next_milestone),
                    endDateChar
                )
                showUpcomingMessage(upcomingMsg)
                return
            }
            if (milestone.milestoneRewards.isNullOrEmpty()) {
                return
            }

            if (milestone.isCompleted) {
                if (milestone.milestoneRewards?.any { reward -> reward.status != Reward.RewardStatus.NOT_READY } == true) {
                    val earnedInfoMsg =
                        ResourceUtils.getString(R.string.this_reward_has_been_earned)
                    showEarnedMessage(earnedInfoMsg)
                } else {
                    val infoMsg = ResourceUtils.getString(R.string.this_reward_was_not_earned)
                    showRequirement(infoMsg)
                }
            } else {
                // Example: requiredPoint 1000 and currentPoint 1200 give -200, which is clamped to
                // 0 below.
                var leftPoints = milestone.requiredPoint - milestone.currentPoint
                if (leftPoints <= 0) {
                    leftPoints = 0
                }
                val requiredInfoMessage = String.format(
                    ResourceUtils.getString(R.string.you_need_more_points_to_reach_this_reward),
                    NumberUtils.formatInteger(leftPoints)
                )
                showRequirement(requiredInfoMessage)
            }
        }
    }

    /**
     * The filled star icon marks an earned reward. The gray matches showRequirement; only the icon
     * differs.
     */
    private fun showEarnedMessage(message: String) {
        with(binding) {
            llRequire.visibility = View.VISIBLE
            val iconDrawable = ResourceUtils.getDrawable(R.drawable.ic_program_star)?.apply {
                setTint(ResourceUtils.getColor(R.color.neutral_grayscale_800))
            }
            imvIcon.setImageDrawable(iconDrawable)
            tvRequire.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800))
            tvRequire.text = message
        }
    }

    /**
     * The upcoming style uses a lighter gray than the other two status styles, for both the icon
     * and the text.
     */
    private fun showUpcomingMessage(message: String) {
        with(binding) {
            llRequire.visibility = View.VISIBLE
            val iconDrawable = ResourceUtils.getDrawable(R.drawable.ic_program_upcoming)?.apply {
                setTint(ResourceUtils.getColor(R.color.neutral_grayscale_700))
            }
            imvIcon.setImageDrawable(iconDrawable)
            tvRequire.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_700))
            tvRequire.text = message
        }
    }

    /**
     * The badge text is shown in upper case. The heading is darkened for the in-progress item and
     * dimmed otherwise. Both branches set visibility, so a reused view never keeps an old badge.
     */
    private fun setInProgressState(isInProgress: Boolean, message: String) {
        with(binding) {
            if (isInProgress) {
                tvInProgress.visibility = View.VISIBLE
                tvInProgress.text = message.uppercase()
                tvIndex.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
            } else {
                tvInProgress.visibility = View.GONE
                tvIndex.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_700))
            }
        }
    }

    /**
     * Entry point for a level card. isActive drives the badge, the stylesheet and the requirement
     * branch together.
     */
    fun bindLevel(
        level: UserLevel,
        isActive: Boolean,
        programStatus: CurrentProgramStatus
    ) {
        with(binding) {
            root.visibility = View.VISIBLE

            val levelInProgress = ResourceUtils.getString(R.string.level_in_progress)
            setInProgressState(isActive, levelInProgress)

            val levelLabel = String.format(
                ResourceUtils.getString(R.string.program_status_level),
                level.level
            ) + " " + ResourceUtils.getString(R.string.reward_label)
            tvIndex.text = levelLabel

            var rewardDescription = level.rewardText ?: ""
            // A level with no rewards shows a fixed placeholder even if rewardText is set.
            if (level.levelRewards.isNullOrEmpty()) {
                rewardDescription =
                    ResourceUtils.getString(R.string.no_reward_attached_to_level)
            }
            UiUtil.loadMarkdownStrippedWithStylesheet(
                tvReward,
                rewardDescription,
                if (isActive) ACTIVE_REWARD_DEFAUlT_CSS else INACTIVE_REWARD_DEFAUlT_CSS
            )

            bindLevelRequirement(level, isActive, programStatus)
        }
    }

    /**
     * index is the milestone's zero-based position, shown one-based, so index 0 is labeled 1.
     * Unlike bindLevel, the number is not read from the data object.
     */
    fun bindMilestone(milestone: MilestoneProgress, index: Int, isActive: Boolean) {
        with(binding) {
            root.visibility = View.VISIBLE

            val milestoneInProgress = ResourceUtils.getString(R.string.milestone_in_progress)
            setInProgressState(isActive, milestoneInProgress)

            val milestoneLabel =
                String.format(
                    ResourceUtils.getString(R.string.program_status_milestone),
                    index + 1
                ) + " " + ResourceUtils.getString(R.string.reward_label)
            tvIndex.text = milestoneLabel

            var rewardDescription = milestone.rewardText ?: ""
            // Same rule as for levels: no attached rewards means the placeholder replaces any
            // rewardText.
            if (milestone.milestoneRewards.isNullOrEmpty()) {
                rewardDescription =
                    ResourceUtils.getString(R.string.no_reward_attached_to_milestone)
            }
            UiUtil.loadMarkdownStrippedWithStylesheet(
                tvReward,
                rewardDescription,
                if (isActive) ACTIVE_REWARD_DEFAUlT_CSS else INACTIVE_REWARD_DEFAUlT_CSS
            )

            bindMilestoneRequirement(milestone, isActive)
        }
    }
}
