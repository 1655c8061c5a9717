/*
 * A LinearLayout wrapping a round check layout whose label and check icon are both set by one
 * call, updateCheckState.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewHealthScreeningRoundCheckTextBinding
import com.drarirel.amp.utils.ResourceUtils

class RoundCheckTextView : LinearLayout {
    private lateinit var binding: ViewHealthScreeningRoundCheckTextBinding

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewHealthScreeningRoundCheckTextBinding.inflate(LayoutInflater.from(context))
        // The binding is inflated without a parent, so the root loses its XML layout params; they
        // are set here so it fills this view.
        binding.root.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        addView(binding.root)
    }

    /**
     * Each call sets both the text and the icon. A checked item gets the full icon tinted green.
     * An unchecked one gets the uncompleted icon, with a transparent color filter replacing the
     * green one. This means a reused view never keeps the look of its previous state.
     */
    fun updateCheckState(text: String, isChecked: Boolean) {
        binding.tvValue.text = text
        if (isChecked) {
            binding.imvCheck.setImageResource(R.drawable.ic_activity_complete_full_blue)
            binding.imvCheck.setColorFilter(ResourceUtils.getColor(R.color.green))
        } else {
            binding.imvCheck.setImageResource(R.drawable.ic_uncompleted)
            binding.imvCheck.setColorFilter(0)
        }
    }
}
