/*
 * Builds a tooltip panel from two string templates. The first template's placeholder is filled
 * with a fully italic phrase. The second is filled with a clickable semibold phrase that calls
 * onFrequentlyAskedQuestionsClicked. All the text is set once during construction.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewProgramStatusLevelTooltipBinding
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils

/**
 * The click handler receives the view that was tapped.
 */
typealias LevelTooltipView_onFrequentlyAskedQuestionsClicked = (view: View) -> Unit

class LevelTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewProgramStatusLevelTooltipBinding

    /**
     * The handler is read at click time, so it can be assigned after construction.
     */
    var onFrequentlyAskedQuestionsClicked: LevelTooltipView_onFrequentlyAskedQuestionsClicked? =
        null

    init {
        binding = ViewProgramStatusLevelTooltipBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        val levelText = SpannableString(ResourceUtils.getString(R.string.program_status_level_tooltip_1))
        // The italic span covers the whole substituted phrase and keeps it when expandTemplate
        // inserts the phrase into the template.
        levelText.setSpan(StyleSpan(Typeface.ITALIC), 0, levelText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val text = TextUtils.expandTemplate(
            ResourceUtils.getString(R.string.program_status_level_tooltip),
            levelText
        )
        binding.tvTooltip.text = text

        binding.tvMoreExplanation.text = TextUtils.expandTemplate(
            ResourceUtils.getString(R.string.program_status_more_info_explanation),
            SpannableUtils.createClickableSemiBoldSpannable(
                ResourceUtils.getString(R.string.program_status_more_info_explaination_1),
                onClick = {
                    onFrequentlyAskedQuestionsClicked?.invoke(it)
                    it.invalidate()
                }
            )
        )
        // Without this movement method, the clickable span in the text would not receive taps.
        binding.tvMoreExplanation.movementMethod = LinkMovementMethod.getInstance()
    }

}
