/*
 * A feedback section that lists next-level tips, one inflated row per tip, and hides itself when
 * the list is missing or empty. The binding is inflated into this view on first access, and init
 * forces that access so the icon can be tinted with the colour ProgramManager resolves. Each row's
 * text is built by buildTipText, which bolds the title part.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyFoodFeedbackNextLevelTipsBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.Feedback
import com.drarirel.amp.features.myfood.models.Tip

class MyFoodFeedbackNextLevelTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private fun resolveClientColor(): Int {
            return ProgramManager.getInstance()
                .resolveColor(ProgramManager.getInstance().getBackgroundColor())
        }
    }

    private var _binding: ViewMyFoodFeedbackNextLevelTipsBinding? = null
    private val binding: ViewMyFoodFeedbackNextLevelTipsBinding
        get() = _binding ?: ViewMyFoodFeedbackNextLevelTipsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).also { _binding = it }

    private val clientColor by lazy { resolveClientColor() }

    fun setData(feedback: Feedback?) {
        // A null feedback and a null list both become an empty list, so either case hides the
        // view.
        val tips = feedback?.nextLevelTips ?: emptyList()
        if (tips.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setTips(tips)
        }
    }

    private fun setTips(tips: List<Tip>) {
        // Old rows are cleared first so that repeated setData calls replace the list instead of
        // appending to it.
        binding.tipsContainer.removeAllViews()
        if (tips.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        for (tip in tips) {
            // The container is passed so that the row gets its layout params, but attachToRoot is
            // false because addView attaches it below.
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_next_level_tip, binding.tipsContainer, false)

            val tvTip = itemView.findViewById<TextView>(R.id.tvTip)

            tvTip.text = buildTipText(tip.title, tip.details)

            binding.tipsContainer.addView(itemView)
        }
    }

    init {
        if (isInEditMode) {
            // In the layout editor, the ProgramManager lookup and the binding are skipped and only
            // a fixed background colour is set.
            setBackgroundColor(-0x63d850)
        } else {
            binding.ivIcon.setColorFilter(clientColor)
        }
    }

    /**
     * Joins title and details with a colon, or uses whichever one is present. For example, "Fiber"
     * and "Add beans" give "Fiber: Add beans" with characters 0 to 5 bold. A title alone is bold
     * in full, details alone are plain, and two empties give an empty string with no span.
     */
    private fun buildTipText(title: String?, details: String?): SpannableString {
        val safeTitle = title.orEmpty()
        val safeDetail = details.orEmpty()

        val text = when {
            safeTitle.isNotEmpty() && safeDetail.isNotEmpty() -> "$safeTitle: $safeDetail"
            safeTitle.isEmpty() -> safeDetail
            else -> safeTitle
        }

        return SpannableString(text).apply {
            if (safeTitle.isNotEmpty()) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    safeTitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
