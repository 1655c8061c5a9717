package com.drarirel.amp.scenes.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drarirel.amp.utils.DimenUnit

/**
 * Base class for section views.
 */
open class BaseSectionView : FrameLayout {

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(
        context, set, defStyle
    )

    /**
     * @param rootView main view of sub-section that goes inside FrameLayout
     * @param paddingDp padding in dp
     */
    protected fun addRootView(rootView: ViewGroup, paddingDp: Int = 16) {
        // The root starts hidden, so each subclass must make it visible itself, either right after
        // adding it or once data arrives.
        rootView.visibility = View.GONE
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        val padding = DimenUnit.dpToPx(paddingDp)
        // Only the start and end padding come from paddingDp. The top and bottom padding keep
        // their current values.
        setPaddingRelative(padding.toInt(), paddingTop, padding.toInt(), paddingBottom )
        rootView.layoutParams = params
        addView(rootView)
    }
}
