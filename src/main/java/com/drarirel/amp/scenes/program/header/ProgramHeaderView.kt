/*
 * Program header section: shows a program status line, a daily check-in row and a vision card, and
 * forwards every tap inside them to one ProgramHeaderCallback. Data arrives through the two
 * bind-data properties. Each assignment runs refreshBoundData, which re-applies both current
 * values, so they can be set in any order. Child callbacks are wired once in init, but callback is
 * read only at tap time, so it can be assigned or swapped later. While it is null, taps are
 * ignored.
 */
package com.drarirel.amp.scenes.program.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewProgramHeaderBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.scenes.common.DailyCheckInView
import com.drarirel.amp.scenes.common.data.PerformanceBindData
import com.drarirel.amp.scenes.common.data.ProgramBindData
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.MilestoneProgress
import com.drarirel.amp.schema.gratitude.Gratitude
import com.drarirel.amp.schema.mood.Mood
import com.drarirel.amp.schema.vision.Vision
import com.drarirel.amp.schema.wins.Win
import com.drarirel.amp.utils.ResourceUtils

class ProgramHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseSectionView(context, attrs, defStyleAttr) {
    var callback: ProgramHeaderCallback? = null
    var programBindData: ProgramBindData? = null
        set(value) {
            field = value
            refreshBoundData()
        }
    var performanceBindData: PerformanceBindData? = null
        set(value) {
            field = value
            refreshBoundData()
        }

    /**
     * Inflated without a parent; init then places the root at position 0 through addRootView
     * before the listeners are attached.
     */
    private val binding = ViewProgramHeaderBinding.inflate(LayoutInflater.from(context))

    init {
        addRootView(binding.root, 0)
        setupListeners()
    }

    private fun setupListeners() {
        binding.tvIndex.setOnClickListener(this::onIndexClick)
        binding.tvPoint.setOnClickListener(this::onPointClick)

        // The food tile is reported as onCheckInClick; the other check-in taps pass their item
        // unchanged, which may be null.
        binding.dailyCheckInView.callback = object : DailyCheckInView.DailyCheckInCallback {
            override fun onGratitudeClick(gratitude: Gratitude?) {
                callback?.onGratitudeClick(gratitude)
            }

            override fun onWinClick(win: Win?) {
                callback?.onWinClick(win)
            }

            override fun onFoodClick() {
                callback?.onCheckInClick()
            }

            override fun onMoodClick(mood: Mood?) {
                callback?.onMoodClick(mood)
            }
        }
        binding.visionTextView.callback =
            object : ProgramVisionView.VisionCallback {
                override fun onVisionEdit(vision: Vision?) {
                    callback?.onVisionClick(vision)
                }
            }
    }

    /**
     * The level or milestone label and the points label both lead to the same status action.
     */
    private fun onIndexClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        callback?.onStatusClick()
    }

    private fun onPointClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        callback?.onStatusClick()
    }

    interface ProgramHeaderCallback {
        fun onGratitudeClick(gratitude: Gratitude?)
        fun onWinClick(win: Win?)
        fun onCheckInClick()
        fun onMoodClick(mood: Mood?)
        fun onVisionClick(vision: Vision?)
        fun onStatusClick()
    }

    private fun refreshBoundData() {
        programBindData?.let {
            // The whole header is hidden while the program has no status; when programBindData
            // itself is null, visibility is left as it was.
            binding.root.isVisible = it.programStatus != null
            updateStatusText(it.programStatus)
        }

        performanceBindData?.let {
            binding.dailyCheckInView.setData(
                mood = it.mood,
                gratitude = it.gratitude,
                win = it.win,
                vision = it.vision
            )
            // The same vision goes to both the check-in row and the vision card, so both show one
            // value.
            binding.visionTextView.vision = it.vision
        }
    }

    private fun updateStatusText(programStatus: CurrentProgramStatus?) {
        programStatus ?: return
        val indexText: String
        val pointText: String
        // Without milestone progresses the header shows the user level and the total points;
        // otherwise it shows the active milestone's 1-based position and that milestone's own
        // point text.
        if (!programStatus.hasMilestoneProgresses()) {
            indexText =
                String.format(ResourceUtils.getString(R.string.program_status_level), programStatus.currentUserLevel.level)
            pointText = programStatus.formattedTotalPoint
        } else {
            val activeMilestoneProgress: MilestoneProgress? =
                programStatus.milestoneProgresses?.firstOrNull(MilestoneProgress::isActive)
            // Example: progresses [inactive, active, active] give index 1, shown as milestone 2.
            // With none active, firstOrNull gives null and indexOf returns -1 unless the list
            // holds a null, so milestone 0 is shown and the point text below becomes empty.
            val activeMilestoneIndexPlus1: Int =
                programStatus.milestoneProgresses.indexOf(activeMilestoneProgress) + 1
            indexText = String.format(
                ResourceUtils.getString(R.string.program_status_milestone), activeMilestoneIndexPlus1
            )
            pointText = activeMilestoneProgress?.currentPointText.orEmpty()
        }
        binding.tvIndex.text = indexText
        binding.tvPoint.text = pointText
    }
}
