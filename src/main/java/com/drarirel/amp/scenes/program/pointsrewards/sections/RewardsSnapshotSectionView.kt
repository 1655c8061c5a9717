/*
 * Custom section that shows the current level reward, the active milestone reward, or both, for a
 * CurrentProgramStatus. Setting programStatus hides both blocks and their divider, then binds
 * whichever data the status has. Each bind method reveals its block only once it finds the data it
 * needs, and the divider appears only when both blocks end up visible. Reward text is rendered as
 * stripped markdown with one shared stylesheet, and the progress display is handed to the two
 * ProgramSnapshotView instances.
 */
package com.drarirel.amp.scenes.program.pointsrewards.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewProgramPointsRewardsSnapshotBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.scenes.common.ProgramSnapshotView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.UserLevel
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.UiUtil

class RewardsSnapshotSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    companion object {
        private const val REWARD_DEFAUlT_CSS = "markdown_default_reward_style.css"
    }

    /**
     * Inflated without a parent; init attaches the root through addRootView.
     */
    private val binding = ViewProgramPointsRewardsSnapshotBinding.inflate(
        LayoutInflater.from(context)
    )

    var programStatus: CurrentProgramStatus? = null
        set(value) {
            field = value
            updateSectionVisibility()
        }

    init {
        addRootView(binding.root)
        binding.root.isVisible = true
    }

    private fun updateSectionVisibility() {
        programStatus?.let { status ->
            binding.root.isVisible = true
            // Resetting first stops a block from an earlier status from staying visible when the
            // new status lacks that data.
            binding.vLine.isVisible = false
            binding.llMilestone.isVisible = false
            binding.llLevel.isVisible = false

            val hasLevel = status.hasCurrentLevel()
            val hasMilestones = status.hasMilestoneProgresses()

            when {
                hasLevel && hasMilestones -> {
                    bindLevelSection(status)
                    bindMilestoneSection(status)
                    // The bind methods can return early (no user level, no active milestone) even
                    // when the has-checks were true, so the divider tests real visibility rather
                    // than those flags.
                    binding.vLine.isVisible = binding.llLevel.isVisible && binding.llMilestone.isVisible
                }

                hasLevel -> bindLevelSection(status)
                hasMilestones -> bindMilestoneSection(status)
            }

        }
    }

    private fun bindLevelSection(status: CurrentProgramStatus) {
        with(binding) {
            // A null level returns here, and the block stays hidden from the reset.
            val level: UserLevel = status.getCurrentUserLevel() ?: return
            llLevel.isVisible = true

            // Builds the formatted level label, a single space, then the reward label.
            tvLevelIndex.text = String.format(ResourceUtils.getString(R.string.program_status_level), level.level) + " " + ResourceUtils.getString(R.string.reward_label)
            UiUtil.loadMarkdownStrippedWithStylesheet(tvLevelReward, level.rewardText.orEmpty(), REWARD_DEFAUlT_CSS)
            // set level progress
            levelSnapshotView.bind(status, ProgramSnapshotView.Type.LEVEL)
        }
    }

    private fun bindMilestoneSection(status: CurrentProgramStatus) {
        with(binding) {
            val milestones = status.milestoneProgresses ?: return
            // Only the first active milestone is shown; if none is active the block stays hidden.
            val activeMilestone = milestones.find { it.isActive } ?: return
            llMilestone.isVisible = true

            // indexOf is 0-based, so an active milestone third in the list is shown as 3.
            val index = milestones.indexOf(activeMilestone) + 1

            tvMilestoneIndex.text = String.format(ResourceUtils.getString(R.string.program_status_milestone), index) + " " + ResourceUtils.getString(
                R.string.reward_label)

            // A null reward text renders as an empty string.
            UiUtil.loadMarkdownStrippedWithStylesheet(tvMilestoneReward, activeMilestone.rewardText.orEmpty(), REWARD_DEFAUlT_CSS)
            // set milestone progress
            milestoneSnapshotView.bind(status, ProgramSnapshotView.Type.MILESTONE)
        }
    }

}
