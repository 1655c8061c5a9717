/*
 * Extends the recommended-items carousel so its title shows how many points the user still needs
 * to finish the current level, under a fixed subtitle. The title is recomputed each time
 * programStatus is assigned, and the subtitle and its margins are set once when the view is built.
 */
package com.drarirel.amp.scenes.program.myprogress.sections

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.drarirel.amp.R
import com.drarirel.amp.scenes.home.sections.RecommendedItemsSectionView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.dp
import com.drarirel.amp.utils.formatInteger

class ExploredItemsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecommendedItemsSectionView(context, attrs, defStyleAttr) {

    var programStatus: CurrentProgramStatus? = null
        set(value) {
            field = value
            // If the status or the level's endPoint is null, updateTitle returns early and the
            // previous title stays.
            updateTitle()
        }

    init {
        binding.tvSubTitle.isVisible = true
        binding.tvSubTitle.text =
            ResourceUtils.getString(R.string.explore_items_to_earn_required_points_description)

        (binding.tvSubTitle.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // Adds 16 dp side margins, and assigns the params back to the view so that the change
            // is applied.
            setMargins(16.dp.toInt(), 0, 16.dp.toInt(), 0)
            binding.tvSubTitle.layoutParams = this
        }
    }

    // Shows how many points are still missing to reach the end of the current level
    private fun updateTitle() {
        val currentProgramStatus = this.programStatus ?: return
        val endPoint = currentProgramStatus.currentUserLevel?.endPoint ?: return
        // For example, endPoint 500 and totalUserPoint 320 give 180, while totalUserPoint 620
        // gives -120, which is clamped to 0.
        val pointsToGo = (endPoint - currentProgramStatus.totalUserPoint).let {
            if (it <= 0) 0 else it
        }

        binding.tvTitle.text =
            ResourceUtils.getString(R.string.explore_items_to_earn_required_points)
                .format(pointsToGo.formatInteger())
    }
}
