/*
 * Shows a header with a title and a close icon. The title comes from the first attribute of the
 * FoodHeaderView styleable or from setTitleText, and taps on the icon go to whatever callback
 * setCloseClick last stored.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutMyFoodHeaderBinding

class MyFoodHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMyFoodHeaderBinding =
        LayoutMyFoodHeaderBinding.inflate(LayoutInflater.from(context), this)
    private var headerTitle: String? = null
    private var closeClick: (() -> Unit)? = null

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FoodHeaderView, 0, 0)
            try {
                if (typedArray.hasValue(0)) {
                    headerTitle = typedArray.getString(0)
                }
            } finally {
                typedArray.recycle()
            }
        }
        // Runs even when no title attribute was given, so in that case the text is set from a null
        // headerTitle.
        binding.tvTitle.setText(headerTitle)
        // The lambda reads closeClick at tap time, so a callback set after construction still
        // takes effect; before one is set, taps do nothing.
        binding.ivClose.setOnClickListener { closeClick?.invoke() }
    }

    fun setCloseClick(listener: () -> Unit) {
        closeClick = listener
    }

    fun setTitleText(text: String) {
        headerTitle = text
        binding.tvTitle.setText(headerTitle)
    }

}
