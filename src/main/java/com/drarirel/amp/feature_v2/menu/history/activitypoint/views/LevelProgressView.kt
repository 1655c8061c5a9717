/*
 * Hosts the level track inside a horizontal scroll view. It forwards progressList, currentLevel
 * and currentProgress straight to the inner drawing view. Left and right arrow containers are
 * shown only while the scroll view can still move in that direction. The arrows are re-checked on
 * every scroll change and after each layout.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.amp.databinding.ViewLevelProgressBinding

class LevelProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewLevelProgressBinding

    init {
        // Inflated without a parent and then added, so the binding's root becomes this frame's
        // single child.
        binding = ViewLevelProgressBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            updateScrollArrows()
        }
    }

    /**
     * No state of its own: getters and setters pass through to lpcView, which does the redraw or
     * relayout.
     */
    var progressList: List<Int>?
        get() = binding.lpcView.progressList
        set(value) {
            binding.lpcView.progressList = value
        }

    var currentLevel: Int
        get() = binding.lpcView.currentLevel
        set(value) {
            binding.lpcView.currentLevel = value
        }

    var currentProgress: Int
        get() = binding.lpcView.currentProgress
        set(value) {
            binding.lpcView.currentProgress = value
        }

    /**
     * The scroll range is known only once the children are laid out, so the arrows are refreshed
     * here as well as on scroll.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateScrollArrows()
    }

    private fun updateScrollArrows() {
        binding.apply {
            // A positive direction checks whether content remains to the right; -1 checks the
            // left.
            llRightScroll.visibility = if (!scrollView.canScrollHorizontally(1)) {
                INVISIBLE
            } else {
                VISIBLE
            }
            llLeftScroll.visibility = if (!scrollView.canScrollHorizontally(-1)) {
                INVISIBLE
            } else {
                VISIBLE
            }
        }
    }
}
