/*
 * Compound view that inflates its layout into itself as a centered vertical LinearLayout. Each of
 * the four meal buttons is mapped to one MealType, and that value is passed to a single optional
 * callback. Tapping the AI tag group shows a tooltip anchored to that group.
 */
package com.drarirel.amp.features.myfood.addnewfood2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutMyFoodMealSelectV2Binding
import com.drarirel.amp.features.myfood.models.MealType
import com.drarirel.amp.uicomponent.myfoodtooltip.FoodTrackerTooltipHelper

class V2MyFoodMealSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until a listener is set and again after it is cleared. While it is null, meal button
     * taps are ignored.
     */
    private var mealTypeClick: ((MealType) -> Unit)? = null
    /**
     * Passing this as the parent attaches the inflated children directly to this LinearLayout.
     */
    private val binding: LayoutMyFoodMealSelectV2Binding =
            LayoutMyFoodMealSelectV2Binding.inflate(
                LayoutInflater.from(context),
                this
            )

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        binding.aiTagGroup.setOnClickListener { onAiTagClicked(context, it) }

        binding.breakfastBtn.setOnClickListener {  onBreakfastClicked(it) }
        binding.lunchBtn.setOnClickListener {  onLunchClicked(it) }
        binding.dinnerBtn.setOnClickListener {  onDinnerClicked(it) }
        binding.snackBtn.setOnClickListener {  onSnackClicked(it) }
    }

    /**
     * The tapped tag group is used as the tooltip's anchor.
     */
    private fun onAiTagClicked(context: Context, anchorView: View) {
        // Show the tooltip when the view is clicked
        FoodTrackerTooltipHelper.showTooltip(
            context,
            anchorView,
            context.getString(R.string.my_food_add_new_food_by_drarirel_intelligence_tooltip),
            null
        )
    }

    private fun onBreakfastClicked(view: View) {
        mealTypeClick?.invoke(MealType.BREAKFAST)
    }

    private fun onLunchClicked(view: View) {
        mealTypeClick?.invoke(MealType.LUNCH)
    }

    private fun onDinnerClicked(view: View) {
        mealTypeClick?.invoke(MealType.DINNER)
    }

    private fun onSnackClicked(view: View) {
        mealTypeClick?.invoke(MealType.SNACK)
    }

    /**
     * Replaces any earlier listener, because only one callback is held.
     */
    fun setMealTypeClickListener(listener: (MealType) -> Unit) {
        mealTypeClick = listener

    }



    fun clearMealTypeClickListener() {
        mealTypeClick = null
    }

}
