/*
 * Builds a full-size, vertical, centered panel with a dark background and a loading message. The
 * message is taken from the first attribute of the FoodHeaderView styleable or set later through
 * setLoadingMessage.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutMyFoodLoadingViewBinding

class MyFoodLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMyFoodLoadingViewBinding =
        LayoutMyFoodLoadingViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the message read from XML and is used only during init.
     */
    private var headerTitle: String? = null
    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundColor(context.getColor(R.color.neutral_grayscale_900))

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FoodHeaderView, 0, 0)
            try {
                if (typedArray.hasValue(0)) {
                    headerTitle = typedArray.getString(0)
                    // Replaces the layout's own text only when the attribute resolves to a
                    // non-null string.
                    headerTitle?.let { binding.tvLoading.text = it }
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Replaces the message at any time, including one that was set from XML.
     */
    fun setLoadingMessage(text: String) {
        binding.tvLoading.text = text
    }
}
