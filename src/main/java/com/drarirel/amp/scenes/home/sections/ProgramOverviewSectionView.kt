/*
 * Shows the home program progress card, with an index line, an optional name, a progress bar,
 * earned and maximum point texts, and a view-details button that calls ProgramOverviewCallback.
 * Setting programStatus picks what to bind: the status's own level progress when it has no
 * milestone progresses, otherwise its first active milestone. The card is hidden only when the
 * status is null. Both bind methods write the same views, so the card shows whichever source was
 * bound last.
 */
package com.drarirel.amp.scenes.home.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewHomeProgramOverviewBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.MilestoneProgress
import com.drarirel.amp.utils.ResourceUtils

class ProgramOverviewSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    private val binding = ViewHomeProgramOverviewBinding.inflate(LayoutInflater.from(context))

    interface ProgramOverviewCallback {
        fun onViewDetails()
    }

    var callback: ProgramOverviewCallback? = null

    init {
        addRootView(binding.root)
        // The bar color is set once here, and both binding paths change only the bar's value.
        binding.progressView.barColor = ResourceUtils.getColor(R.color.neutral_grayscale_400)
        binding.btnViewDetails.setOnClickListener {
            callback?.onViewDetails()
        }
    }

    var programStatus: CurrentProgramStatus? = null
        set(value) {
            binding.root.isVisible = value != null
            field = value
            // Milestones take precedence, and level progress is bound only when the status has
            // none. A null status, or one with no active milestone, also takes the milestone
            // branch, where bindMilestone returns early and leaves the texts unbound.
            if (value != null && !value.hasMilestoneProgresses()) {
                bindProgramStatus(value)
            } else {
                val activeMilestone = value?.milestoneProgresses
                    ?.firstOrNull { it.isActive }
                bindMilestone(value, activeMilestone)
            }
        }

    private fun bindProgramStatus(status: CurrentProgramStatus?) {
        status ?: return
        val currentUserLevel = status.currentUserLevel
        val currentLevel = currentUserLevel.level
        // The index passes the level's own number and the size of userLevels, so a level numbered
        // 2 among five levels gives 2 and 5, whatever its position in the list.
        val totalLevels = status.userLevels.size
        binding.tvIndex.text = String.format(
            ResourceUtils.getString(R.string.level_of), currentLevel, totalLevels
        ).uppercase()
        // The name view is reused across bindings, so the else branch must show it again after an
        // earlier empty name hid it.
        if (currentUserLevel.name.isNullOrEmpty()) {
            binding.tvName.isVisible = false
        } else {
            binding.tvName.isVisible = true
            binding.tvName.text = currentUserLevel.name
        }
        // The level progress is scaled by 100 for valueAsPercent, so 0.4 becomes 40.
        val currentPercent = status.getLevelProgress(currentUserLevel) * 100F
        binding.progressView.valueAsPercent = currentPercent
        binding.tvValue.text = String.format(
            ResourceUtils.getString(R.string.value_earned), status.formattedTotalPoint
        )
        binding.tvMax.text = currentUserLevel.endPointText
    }

    private fun bindMilestone(status: CurrentProgramStatus?, milestone: MilestoneProgress?) {
        status ?: return
        milestone ?: return
        // The milestone was picked from this same list, so indexOf finds it, and adding 1 makes it
        // 1-based: the third of four milestones gives 3 and 4.
        val currentLevel = status.milestoneProgresses.indexOf(milestone) + 1
        val totalLevels = status.milestoneProgresses.size
        binding.tvIndex.text = String.format(
            ResourceUtils.getString(R.string.program_status_milestone_of), currentLevel, totalLevels
        ).uppercase()
        if (milestone.milestoneName.isNullOrEmpty()) {
            binding.tvName.isVisible = false
        } else {
            binding.tvName.isVisible = true
            binding.tvName.text = milestone.milestoneName
        }
        // Converting to Float keeps the fraction: 30 of 120 points gives 0.25 times 100, which is
        // 25 percent, not 0.
        val currentPercent = milestone.currentPoint.toFloat() / milestone.requiredPoint * 100F
        binding.progressView.valueAsPercent = currentPercent
        binding.tvValue.text =
            String.format(ResourceUtils.getString(R.string.value_earned), milestone.currentPointText)
        binding.tvMax.text = milestone.formattedRequiredPoint
    }
}
