/*
 * A horizontal row, inflated from a view binding, that shows tooltip text next to a close icon.
 * Taps on the icon are forwarded to the onCloseClicked callback, which FoodTrackerTooltipHelper
 * sets so that it dismisses its popup.
 */
package com.drarirel.amp.uicomponent.myfoodtooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.NovaFoodTrackerTooltipBinding

class FoodTrackerTooltipView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    val binding: NovaFoodTrackerTooltipBinding =
        NovaFoodTrackerTooltipBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The owner sets this after construction; while it is null, taps on the close icon do nothing.
     */
    var onCloseClicked: (() -> Unit)? = null

    init {
        // The same size_8 offset is applied to all four sides.
        val padding = resources.getDimensionPixelOffset(R.dimen.size_8)
        setPadding(padding, padding, padding, padding)
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL

        binding.ivClose.setOnClickListener {
            invokeOnCloseClicked()
        }
    }

    private fun invokeOnCloseClicked() {
        onCloseClicked?.invoke()
    }

    fun setText(content: String) {
        binding.tvTooltip.text = content
    }
}
