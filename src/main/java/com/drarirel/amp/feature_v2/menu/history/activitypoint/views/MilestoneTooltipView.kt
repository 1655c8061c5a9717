/*
 * Inflates the milestone tooltip layout and turns part of its explanation text into a clickable
 * semibold link. Taps on the link are reported through onFrequentlyAskedQuestionsClicked.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewProgramStatusMilestoneTooltipBinding
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils
import kotlin.jvm.JvmOverloads

class MilestoneTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: ViewProgramStatusMilestoneTooltipBinding
    var onFrequentlyAskedQuestionsClicked: ((View) -> Unit)? = null

    /**
     * When no callback is set, only the invalidate runs, which redraws the tapped view.
     */
    private fun notifyFaqClicked(v: View) {
        onFrequentlyAskedQuestionsClicked?.invoke(v)
        v.invalidate()
    }

    init {
        binding =
            ViewProgramStatusMilestoneTooltipBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // expandTemplate replaces the ^1 placeholder in the template string with the clickable
        // span, and the span keeps its click handling.
        binding.tvMoreExplanation.text =
            TextUtils.expandTemplate(
                ResourceUtils.getString(R.string.program_status_more_info_explanation),
                SpannableUtils.createClickableSemiBoldSpannable(ResourceUtils.getString(R.string.program_status_more_info_explaination_1)) {
                    notifyFaqClicked(it)
                }
            )
        // The TextView needs LinkMovementMethod to pass taps on to the clickable span.
        binding.tvMoreExplanation.movementMethod = LinkMovementMethod.getInstance()
    }
}
