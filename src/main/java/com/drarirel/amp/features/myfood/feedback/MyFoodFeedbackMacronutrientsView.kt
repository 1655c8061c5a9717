package com.drarirel.amp.features.myfood.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.drarirel.amp.databinding.ViewMyFoodFeedbackMacronutrientsBinding
import com.drarirel.amp.features.myfood.models.Feedback
import com.drarirel.amp.features.myfood.models.MacroNutrient
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton

class MyFoodFeedbackMacronutrientsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated eagerly in the constructor, so binding is ready for every call.
     */
    private val binding: ViewMyFoodFeedbackMacronutrientsBinding = ViewMyFoodFeedbackMacronutrientsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var onMoreAboutCarbToFiberClickListener: (() -> Unit)? = null

    init {
        // Set up internal click listener that delegates to external listener
        binding.btnMoreAboutCarbToFiber.setOnClickListener {
            // Delegates at click time; with no listener set, a click does nothing.
            onMoreAboutCarbToFiberClickListener?.invoke()
        }
    }

    /**
     * Sets the click listener for the "More About Carb to Fiber" button.
     * @param listener The callback to invoke when the button is clicked.
     */
    fun setOnMoreAboutCarbToFiberClickListener(listener: () -> Unit) {
        onMoreAboutCarbToFiberClickListener = listener
    }

    /**
     * Binds the feedback data to the view components.
     * @param feedback The feedback data object.
     */
    fun setData(feedback: Feedback?) {
        // Null feedback hides the whole section; a missing nutrient only hides its own row.
        if (feedback == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // 1. Bind Carbs
        bindMacroNutrient(binding.carbsFeedback, "Carbs", feedback.carbohydrates)

        // 2. Bind Fiber
        bindMacroNutrient(binding.fiberFeedback, "Fiber", feedback.fiber)

        // 3. Bind Protein
        bindMacroNutrient(binding.proteinFeedback, "Protein", feedback.protein)

        // 4. Bind Fat
        bindMacroNutrient(binding.fatFeedback, "Fat", feedback.fat)

        // 5. Bind Carb to Fiber Ratio
        setCarbToFiberRatio(feedback.carbohydratesToFiberRatio)
    }

    private fun bindMacroNutrient(itemView: FeedbackMacronutrientItemView, title: String, entry: MacroNutrient?) {
        if (entry == null) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE

        // Null values show as zero, e.g. totalGrams = null renders "0g" and a null percentage
        // gives 0 progress.
        val percentage = entry.dailyPercentage ?: 0
        val currentText = "${entry.totalGrams ?: 0}g"
        val targetText = "${entry.dailyTargetGrams ?: 0}g"

        // Warn when the daily target differs from the default target
        val hasWarning = entry.dailyTargetGrams != entry.defaultTargetGrams

        // The warning compares the raw nullable targets, so two null targets give no warning while
        // exactly one null gives one.
        itemView.bind(
            title = title,
            percentValue = percentage,
            totalValue = currentText,
            target = targetText,
            progress = entry.dailyPercentage ?: 0,
            description = entry.primarySource,
            isCustomIconVisible = hasWarning
        )
    }

    /**
     * Example: ratio = 12 shows "12:1".
     */
    fun setCarbToFiberRatio(ratio: Int?) {
        // Zero is treated like a missing ratio instead of showing "0:1"; the fat row's divider
        // line is hidden along with the container.
        if (ratio == null || ratio == 0) {
            binding.carbToFiberContainer.visibility = View.GONE
            binding.fatFeedback.binding.dividerLine.visibility = View.GONE
            return
        }

        binding.carbToFiberContainer.visibility = View.VISIBLE
        binding.fatFeedback.binding.dividerLine.visibility = View.VISIBLE

        // Displayed as "<ratio>:1"
        binding.tvCarbToFiber.text = "${ratio}:1"
    }

    // --- Public Accessors ---

    /**
     * Returns the "More About Carb to Fiber" button.
     */
    fun getMoreAboutCarbToFiberButton(): V2PrimaryStrokeButton {
        // Calling setOnClickListener on this button replaces the listener set in init, so
        // setOnMoreAboutCarbToFiberClickListener callbacks would stop firing.
        return binding.btnMoreAboutCarbToFiber
    }
}
