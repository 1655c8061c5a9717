/*
 * Renders a feedback's great-choice tips as a vertical list, one inflated row per tip, and hides
 * the whole view when there are none. The binding and the program's background color are both
 * created on first use, and that one color tints the header star and every row's marker.
 */
package com.drarirel.amp.features.myfood.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyFoodFeedbackGreatChoicesBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.Feedback
import com.drarirel.amp.features.myfood.models.Tip

class MyFoodFeedbackGreatChoicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved once on first access, so preview rendering in edit mode never reaches
     * ProgramManager.
     */
    private val clientColor by lazy { resolveClientColor() }

    private var _binding: ViewMyFoodFeedbackGreatChoicesBinding? = null
    /**
     * The first access inflates the layout into this view and caches it; init triggers that
     * outside edit mode.
     */
    private val binding get() = _binding ?: ViewMyFoodFeedbackGreatChoicesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).also {
        _binding = it
    }

    init {
        if (isInEditMode) {
            setBackgroundColor(0xFF4CAF50.toInt())
        } else {
            binding.ivStar.setColorFilter(clientColor)
        }
    }

    /**
     * Helper to dynamically inflate and populate the tips list.
     */
    private fun setTips(tips: List<Tip>) {
        // Clearing first makes each call replace the rows rather than append, so calling setData
        // twice with three tips leaves three rows.
        binding.tipsContainer.removeAllViews()

        if (tips.isNotEmpty()) {
            visibility = View.VISIBLE

            tips.forEachIndexed { _, tip ->
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_great_choice_tip,
                    binding.tipsContainer,
                    false
                )

                itemView.findViewById<ImageView>(R.id.ivMarked)!!.setColorFilter(clientColor)

                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
                val tvDetail = itemView.findViewById<TextView>(R.id.tvDetail)!!

                tvTitle.text = tip.title ?: ""
                tvDetail.text = tip.details ?: ""

                // A tip with no details keeps its title while its detail line collapses.
                if (!tip.details.isNullOrEmpty()) {
                    tvDetail.visibility = View.VISIBLE
                } else {
                    tvDetail.visibility = View.GONE
                }

                binding.tipsContainer.addView(itemView)
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * A null feedback, a null list or an empty list all hide the view before setTips runs.
     */
    fun setData(feedback: Feedback?) {
        val tips = feedback?.greatChoicesTips

        if (!tips.isNullOrEmpty()) {
            visibility = View.VISIBLE
            setTips(tips)
        } else {
            visibility = View.GONE
        }
    }

    companion object {
        private fun resolveClientColor(): Int {
            val clientColor = ProgramManager.getInstance().backgroundColor
            return ProgramManager.getInstance().resolveColor(clientColor)
        }
    }
}
