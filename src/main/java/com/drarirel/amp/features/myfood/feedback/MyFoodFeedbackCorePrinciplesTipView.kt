package com.drarirel.amp.features.myfood.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.drarirel.amp.databinding.ViewMyFoodFeedbackCorePrinciplesTipBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.Feedback

class MyFoodFeedbackCorePrinciplesTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onExploreNutritionPrinciplesClickListener: (() -> Unit)? = null

    private var _binding: ViewMyFoodFeedbackCorePrinciplesTipBinding? = null
    /**
     * Inflated on first access and attached to this view; caching it in _binding means later reads
     * reuse the same binding instead of inflating again.
     */
    private val binding get() = _binding ?: ViewMyFoodFeedbackCorePrinciplesTipBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).also {
        _binding = it
    }

    init {
        // The layout editor preview gets a plain colour and never touches ProgramManager.
        if (isInEditMode) {
            setBackgroundColor(0xFFF44336.toInt())
        } else {
            val clientColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().backgroundColor)
            binding.ivLight.setColorFilter(clientColor)

            // The listener field is read at click time, so a listener set after construction still
            // takes effect; if none is set, a click does nothing.
            binding.btnExploreNutritionPrinciples.setOnClickListener {
                onExploreNutritionPrinciplesClickListener?.invoke()
            }
        }
    }

    /**
     * Binds the feedback data to the view components.
     * Visibility is handled automatically based on the presence of the tip text.
     *
     * @param feedback The feedback data object.
     */
    fun setData(feedback: Feedback?) {
        val alignmentTip = feedback?.corePrinciplesAlignmentTip

        // Null feedback and a null or empty tip both hide the whole view.
        if (!alignmentTip.isNullOrEmpty()) {
            visibility = View.VISIBLE
            binding.tvCorePrinciplesAlignmentTip.text = feedback?.corePrinciplesAlignmentTip
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Sets a custom listener for the button click.
     *
     * @param listener The callback to invoke when the button is clicked.
     */
    fun setOnExploreNutritionPrinciplesClickListener(listener: () -> Unit) {
        onExploreNutritionPrinciplesClickListener = listener
    }
}
