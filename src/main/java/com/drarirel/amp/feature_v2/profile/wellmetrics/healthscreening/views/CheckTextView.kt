/*
 * A LinearLayout that inflates a health-screening check-text layout into itself and lets callers
 * replace the label text shown in its tvValue view.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drarirel.amp.databinding.ViewHealthScreeningCheckTextBinding

class CheckTextView : LinearLayout {
    private lateinit var binding: ViewHealthScreeningCheckTextBinding

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewHealthScreeningCheckTextBinding.inflate(LayoutInflater.from(context))
        // The binding is inflated with no parent, so the root's XML layout params are dropped;
        // these explicit MATCH_PARENT params make it fill this view once added.
        binding.root.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        addView(binding.root)
    }

    fun setText(text: String) {
        binding.tvValue.text = text
    }
}
