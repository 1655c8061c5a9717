/*
 * Shows where the user stands in a program: a level label, a milestone label, their snapshot views
 * and pill buttons that report progress clicks through one callback. Assigning programStatus
 * rebuilds the whole section through updateSnapshot, which hides everything and then binds each
 * part the status has. While the view is attached, a global layout listener checks after each
 * layout pass whether a label and its pill button still fit side by side, and if not moves the
 * text after the label's prefix onto a new line. lastReportedWidth is shared by both labels and
 * holds the container width at which the last break was added.
 */
package com.drarirel.amp.scenes.program.programoverview.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewProgramOverviewSnapshotBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.scenes.common.ProgramSnapshotView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.uicomponent.ProgramPillButton
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

class ProgramSnapshotSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    private val binding = ViewProgramOverviewSnapshotBinding.inflate(LayoutInflater.from(context))
    /**
     * Container width at which a break was last inserted. A different width later makes
     * wrapTextBeforeButton undo the break so the fit is measured again.
     */
    var lastReportedWidth = 0

    var callback: ProgramSnapshotCallback? = null

    /**
     * Setting null leaves the views as they are, because updateSnapshot returns early.
     */
    var programStatus: CurrentProgramStatus? = null
        set(value) {
            field = value
            updateSnapshot()
        }

    interface ProgramSnapshotCallback {
        fun onViewProgressClicked()
    }

    init {
        addRootView(binding.root)
        // The per-section buttons start hidden. Only updateSnapshot shows one, and only when a
        // single section is present.
        binding.btnLevelViewProgress.visibility = View.GONE
        binding.btnMSViewProgress.visibility = View.GONE
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addLayoutListener()
    }

    override fun onDetachedFromWindow() {
        // The stored instance is needed to remove the same listener. Without this the observer
        // would keep calling it after detach.
        layoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDetachedFromWindow()
    }

    private fun setupPillButton(button: ProgramPillButton) {
        button.visibility = View.VISIBLE
        // callback is read at click time, so it may be assigned after binding. While it is null,
        // clicks do nothing.
        button.setOnClickListener {
            callback?.onViewProgressClicked()
        }
    }

    // Breaks the line after the prefix when the text and the button no longer fit side by side
    private fun wrapTextBeforeButton(
        container: View,
        tv: TextView,
        btn: Button,
        textPrefix: String
    ) {
        val currentText = tv.text.toString()

        // Wrapping applies only to a label whose own button is shown. Nothing wraps when both
        // sections share btnAllViewProgress.
        if (btn.visibility != View.VISIBLE || !currentText.contains(textPrefix)) return

        val textPrefixSpace = "$textPrefix "
        val currentContainerWidth = container.width

        // After a resize the break is removed and the method returns. The relayout caused by the
        // new text runs the listener again, and that pass measures the single-line text.
        if (lastReportedWidth != currentContainerWidth && currentText.contains("\n")) {
            tv.text = currentText.replace("\n", " ")
            return
        }

        val pillSpace = DimenUnit.dpToPx(5).toInt()
        val tvWidth = tv.width
        val btnWidth = btn.width
        val union = tvWidth + pillSpace + btnWidth
        // For example, a 300px container with a 240px label, a 10px gap and an 80px button gives
        // 330 > 300, so the text breaks after the prefix.
        val fits = currentContainerWidth >= union

        // The newline check and the stored width keep this stable. On the next pass the width
        // matches and the text already has a break, so neither branch runs again.
        if (!fits && !currentText.contains("\n")) {
            tv.text = currentText.replace(textPrefixSpace, "$textPrefix\n")
            lastReportedWidth = currentContainerWidth
        }
    }

    private fun addLayoutListener() {
        // This listener stays registered while the view is attached and runs after every layout
        // pass, including the ones its own text changes cause.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            wrapTextBeforeButton(
                binding.clLevel,
                binding.tvLevelIndex,
                binding.btnLevelViewProgress,
                ResourceUtils.getString(R.string.you_are_in_level)
            )

            wrapTextBeforeButton(
                binding.clMilestone,
                binding.tvMilestoneIndex,
                binding.btnMSViewProgress,
                ResourceUtils.getString(R.string.you_are_in_milestone),
            )
        }
        layoutListener = listener
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun updateSnapshot() {
        val status = programStatus ?: return
        // The labels below are rewritten without a break, so the width recorded for the previous
        // status is discarded.
        lastReportedWidth = 0
        // Everything is hidden first, so parts missing from the new status don't stay visible from
        // the old one.
        binding.root.visibility = View.VISIBLE
        binding.btnAllViewProgress.visibility = View.GONE
        binding.btnLevelViewProgress.visibility = View.GONE
        binding.btnMSViewProgress.visibility = View.GONE
        binding.vSpace.visibility = View.GONE
        binding.clLevel.visibility = View.GONE
        binding.clMilestone.visibility = View.GONE

        val hasLevel = status.hasCurrentLevel()
        val hasMS = status.hasMilestoneProgresses()

        if (hasLevel && hasMS) {
            bindLevelSection(status)
            bindMilestoneSection(status)

            // The spacer separates the two sections, so it shows only when both were bound.
            binding.vSpace.visibility = if (binding.clLevel.visibility == View.VISIBLE
                && binding.clMilestone.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            setupPillButton(binding.btnAllViewProgress)
        } else {
            // With only one section, that section's own button is used. With neither, the root
            // shows with every part hidden.
            if (hasLevel) {
                bindLevelSection(status)
                setupPillButton(binding.btnLevelViewProgress)
            }
            if (hasMS) {
                bindMilestoneSection(status)
                setupPillButton(binding.btnMSViewProgress)
            }
        }
    }

    private fun bindLevelSection(status: CurrentProgramStatus) {
        // A missing current level leaves the level section hidden.
        val currentLevel = status.currentUserLevel ?: return
        binding.clLevel.visibility = View.VISIBLE
        val level = currentLevel.level
        val total = status.userLevels.size
        // For example, level 2 among 5 userLevels formats R.string.of with 2 and 5. The space put
        // before it is what wrapTextBeforeButton replaces with a break.
        val text = String.format(ResourceUtils.getString(R.string.of), level, total)
        val tvLabel =
            "${ResourceUtils.getString(R.string.you_are_in_level)} $text"
        binding.tvLevelIndex.text = tvLabel
        binding.levelSnapshotView.bind(status, ProgramSnapshotView.Type.LEVEL)
    }

    private fun bindMilestoneSection(status: CurrentProgramStatus) {
        val list = status.milestoneProgresses ?: return
        // Only the first active milestone counts. With none active, the section stays hidden.
        val activeMilestone = list.firstOrNull { it.isActive() } ?: return
        binding.clMilestone.visibility = View.VISIBLE
        // indexOf is zero-based. If the third of 4 milestones is the first active one, indexOf
        // gives 2 and the label uses 3 and 4.
        val position = list.indexOf(activeMilestone) + 1
        val total = list.size
        val text = String.format(ResourceUtils.getString(R.string.of), position, total)
        val tvLabel =
            "${ResourceUtils.getString(R.string.you_are_in_milestone)} $text"
        binding.tvMilestoneIndex.text = tvLabel
        binding.milestoneSnapshotView.bind(status, ProgramSnapshotView.Type.MILESTONE)
    }
}
