/*
 * Shows a collapsible list of a logged food's ingredients under a tappable header, with an
 * optional edit button appended after the rows. setIngredients rebuilds the rows from scratch on
 * each call and hides the whole view when there is nothing to show. The isExpanded flag is the
 * single source of state: toggleExpanded and setExpanded change it, and updateExpandedState shows
 * or hides the divider and rows together while rotating the arrow. The edit callback is read at
 * click time, so it may be registered before or after the rows are built.
 */
package com.drarirel.amp.features.myfood.feedback

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyFoodFeedbackExpandableIngredientListBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.features.myfood.photoanalysis.IngredientDisplayFormatter

class ExpandableMyFoodFeedbackIngredientListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMyFoodFeedbackExpandableIngredientListBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Starts collapsed; only updateExpandedState applies it to the views, so the layout's initial
     * visibility is not forced until the first change.
     */
    private var isExpanded = false
    /**
     * Text colour for the edit button, taken from the program's background colour when the view is
     * constructed.
     */
    val clientColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor())
    private var onEditIngredientsClickListener: (() -> Unit)? = null

    init {
        binding.headerContainer.setOnClickListener {
            toggleExpanded()
        }
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        updateExpandedState()
    }

    fun setExpanded(expanded: Boolean) {
        // Skips the update when the state is unchanged, so a repeated call does not restart the
        // arrow animation.
        if (isExpanded != expanded) {
            isExpanded = expanded
            updateExpandedState()
        }
    }

    fun setOnEditIngredientsClickListener(listener: () -> Unit) {
        onEditIngredientsClickListener = listener
    }

    fun hideEditIngredientsButton() {
        // Searches only the rows already in contentContainer, so it has no effect before
        // setIngredients has added an edit button, and a later rebuild without disableEditButton
        // adds the button back.
        binding.contentContainer.findViewById<LinearLayout>(R.id.editIngredientsButtonContainer)?.apply {
            visibility = View.GONE
        }
        // Disabling the header stops its click listener from firing, so the list can no longer be
        // expanded or collapsed by tapping.
        binding.headerContainer.isEnabled = false
    }

    fun setIngredients(ingredientList: List<ComponentDetails>?, disableEditButton: Boolean) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        binding.contentContainer.removeAllViews()

        // A null or empty list hides the whole view rather than showing an empty expanded section.
        if (ingredientList != null && ingredientList.isNotEmpty()) {
            visibility = View.VISIBLE
            // Add ingredient items
            ingredientList.forEach { ingredient ->
                val ingredientItem = LayoutInflater.from(context)
                    .inflate(R.layout.my_food_my_feedback_item_ingredient, binding.contentContainer, false)
                val name = ingredientItem.findViewById<TextView>(R.id.tvName)!!
                val detail = ingredientItem.findViewById<TextView>(R.id.tvQuantity)!!
                name.text = ingredient.name
                val formatted = IngredientDisplayFormatter.formatIngredient(ingredient)
                detail.text = formatted.displayText
                binding.contentContainer.addView(ingredientItem)
            }
            // The edit button is added after all ingredient rows, so it always ends up as the last
            // child.
            if(!disableEditButton) {
                // Add Edit Ingredient button
                val editButton =
                    LayoutInflater.from(context)
                        .inflate(R.layout.my_food_my_feedback_edit_ingredients, binding.contentContainer, false)
                editButton.findViewById<TextView>(R.id.editIngredientsButton)!!.apply {
                    setTextColor(clientColor)
                    setOnClickListener {
                        // Invoked lazily, so tapping before a listener is registered does nothing.
                        onEditIngredientsClickListener?.invoke()
                    }
                }
                binding.contentContainer.addView(editButton)
            }
        } else {
            visibility = View.GONE
        }
    }

    private fun updateExpandedState() {
        if (isExpanded) {
            binding.lineTop.visibility = View.VISIBLE
            binding.contentContainer.visibility = View.VISIBLE
            // 180 degrees flips the arrow for the expanded state; 0 restores it when collapsed.
            animateArrow(180f)
        } else {
            binding.lineTop.visibility = View.GONE
            binding.contentContainer.visibility = View.GONE
            animateArrow(0f)
        }
    }

    private fun animateArrow(targetRotation: Float) {
        // With a single value the animator starts from the arrow's current rotation, so a quick
        // second toggle reverses from wherever the first animation has reached.
        ObjectAnimator.ofFloat(binding.ivArrow, "rotation", targetRotation).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            start()
        }
    }
}
