/*
 * A vertical panel, inflated from a view binding, whose title is filled once at construction from
 * a string resource. Inline <b>…</b> markers in that text become bold spans, and the tags
 * themselves are removed from what is shown.
 */
package com.drarirel.amp.uicomponent.myfoodtooltip

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.NovaIdealBodyWeightTooltipBinding

class IdealBodyWeightTooltipView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: NovaIdealBodyWeightTooltipBinding =
        NovaIdealBodyWeightTooltipBinding.inflate(LayoutInflater.from(context), this)


    init {
        val paddingEnd = resources.getDimensionPixelOffset(R.dimen.size_8)
        val paddingTopAndBottom = resources.getDimensionPixelOffset(R.dimen.size_10)
        setPadding(paddingEnd, paddingTopAndBottom, paddingEnd, paddingTopAndBottom)
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        val text = context.getString(R.string.my_food_setting_primary_health_goal_ideal_body_weight_formular_title_tooltip)
        val boldSpannable = toBoldSpannable(text)
        binding.tvTitle.text = boldSpannable
    }

    // Turns <b>...</b> segments into bold spans and drops the tags
    private fun toBoldSpannable(s: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        // The lazy (.*?) ends each match at the first closing tag, and . does not cross line
        // breaks, so a bold run that spans lines stays as plain text with its tags.
        val regex = "<b>(.*?)</b>".toRegex()
        var currentIndex = 0

        // For example, "A<b>B</b>C" matches range 1..8: "A" is appended, then "B" is appended and
        // bolded over 1..2, currentIndex becomes 9, and the tail "C" completes "ABC".
        regex.findAll(s).forEach {
            val before = s.substring(currentIndex, it.range.first)
            spannable.append(before)

            val bold = it.groupValues[1]
            // Span offsets are measured in the output builder, not in s, because the dropped tags
            // shift every later position.
            val boldStart = spannable.length
            spannable.append(bold)
            spannable.setSpan(StyleSpan(Typeface.BOLD), boldStart, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            currentIndex = it.range.last+1
        }

        // This keeps the text after the last match, or the whole string when nothing matched.
        val after = s.substring(currentIndex)
        spannable.append(after)
        return spannable
    }
}
