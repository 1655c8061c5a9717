/*
 * Hosts the milestone row inside a scroll view and shows the left or right arrow only while more
 * content lies off-screen on that side. Both properties forward straight to the inner content
 * view.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.amp.databinding.ViewMilestoneProgressBinding
import kotlin.jvm.JvmOverloads

class MilestoneProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMilestoneProgressBinding.inflate(LayoutInflater.from(context))

    var currentProgress: Int
        get() = binding.mpcView.currentProgress
        set(value) {
            binding.mpcView.currentProgress = value
        }

    var milestones: List<MilestoneInformation>?
        get() = binding.mpcView.milestones
        set(value) {
            binding.mpcView.milestones = value
        }

    init {
        addView(binding.root)
        // The arrows are re-checked after every scroll change and after every layout, so they
        // follow both user scrolling and width changes caused by a new milestones list.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateScrollArrows()
        }
    }

    /**
     * canScrollHorizontally(1) checks the right side and -1 checks the left side. INVISIBLE keeps
     * each arrow's space reserved, so the layout does not shift.
     */
    private fun updateScrollArrows() {
        binding.llRightScroll.visibility =
            if (binding.scrollView.canScrollHorizontally(1)) VISIBLE else INVISIBLE
        binding.llLeftScroll.visibility =
            if (binding.scrollView.canScrollHorizontally(-1)) VISIBLE else INVISIBLE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateScrollArrows()
    }
}
