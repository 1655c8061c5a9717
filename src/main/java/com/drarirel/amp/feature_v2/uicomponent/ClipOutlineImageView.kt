package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An [AppCompatImageView] that clips its drawing to its outline.
 */
class ClipOutlineImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The outline comes from the background by default, so a rounded background rounds the image
     * too.
     */
    init {
        clipToOutline = true
    }
}
