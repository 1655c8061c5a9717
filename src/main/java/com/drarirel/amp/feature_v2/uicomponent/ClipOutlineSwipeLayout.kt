package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.daimajia.swipe.SwipeLayout

/**
 * A [SwipeLayout] that clips its drawing to its outline.
 */
class ClipOutlineSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwipeLayout(context, attrs, defStyleAttr) {
    /**
     * Swiped children are cut at this layout's outline, taken from its background by default.
     */
    init {
        clipToOutline = true
    }
}
