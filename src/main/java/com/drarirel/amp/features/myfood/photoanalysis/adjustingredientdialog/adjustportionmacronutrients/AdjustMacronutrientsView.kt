/*
 * A FrameLayout holding four numeric input rows for carbs, fiber, protein and fat, each given an
 * icon, a label and a maximum at construction. Every text change checks all four rows against
 * their maximums, enables the use button only when every row is within range, and reports the four
 * current values through onMarcoValuesChangeListener. Tapping the button reports the same values,
 * always in carbs, fiber, protein, fat order, through onButtonUseMarcoClickListener. The done key
 * on any row clears that row's focus and hides the keyboard.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutAdjustIngredientMacronutrientsViewBinding
import com.drarirel.amp.utils.ResourceUtils

class AdjustMacronutrientsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before setupListeners runs, so every listener can reach the rows through
     * it.
     */
    var binding: LayoutAdjustIngredientMacronutrientsViewBinding

    /**
     * Arguments arrive as carbs, fiber, protein, fat; any of them is null when that row's
     * getQuantityValue returns null.
     */
    var onButtonUseMarcoClickListener: ((Int?, Int?, Int?, Int?) -> Unit)? = null
    /**
     * Same argument order; this fires on every edit, even when a value is above its maximum.
     */
    var onMarcoValuesChangeListener: ((Int?, Int?, Int?, Int?) -> Unit)? = null

    companion object {
        /**
         * Bounds handed to each row's setMax; the use button stays disabled while any row reports
         * its quantity outside its bound.
         */
        const val MAX_CARBS = 200
        const val MAX_FIBER = 40
        const val MAX_FAT = 100
        const val MAX_PROTEIN = 100
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutAdjustIngredientMacronutrientsViewBinding.inflate(layoutInflater)
        // inflate was called without a parent, so the root gets no layout params from the XML;
        // match-parent is set by hand before it is added.
        binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val rootView = binding.root
        addView(rootView)

        binding.carbsInputView.binding.ivIcon.setImageDrawable(
            ResourceUtils.getDrawable(R.drawable.ic_my_food_carbs)
        )

        binding.fiberInputView.binding.ivIcon.setImageDrawable(
            ResourceUtils.getDrawable(R.drawable.ic_my_food_fiber)
        )

        binding.fatInputView.binding.ivIcon.setImageDrawable(
            ResourceUtils.getDrawable(R.drawable.ic_my_food_fat)
        )

        binding.proteinInputView.binding.ivIcon.setImageDrawable(
            ResourceUtils.getDrawable(R.drawable.ic_my_food_protein)
        )

        binding.carbsInputView.binding.tvName.text =
            context.getString(R.string.connect_care_carbs)

        binding.fiberInputView.binding.tvName.text =
            context.getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_fiber_type)

        binding.fatInputView.binding.tvName.text =
            context.getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_fat_type)

        binding.proteinInputView.binding.tvName.text =
            context.getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_protein_type)

        binding.carbsInputView.setMax(MAX_CARBS)
        binding.fiberInputView.setMax(MAX_FIBER)
        binding.proteinInputView.setMax(MAX_PROTEIN)
        binding.fatInputView.setMax(MAX_FAT)

        setupListeners()
    }

    private fun setUseButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnUseMacronutrients.isEnabled = true
        } else {
            binding.btnUseMacronutrients.isEnabled = false
        }
    }

    private fun setupListeners() {
        // Values are read at tap time, so the listener gets what the rows hold now rather than the
        // values from the last change callback.
        binding.btnUseMacronutrients.setOnClickListener {
            // Collect values from each macro
            val carbs = binding.carbsInputView.getQuantityValue()
            val fiber = binding.fiberInputView.getQuantityValue()
            val protein = binding.proteinInputView.getQuantityValue()
            val fat = binding.fatInputView.getQuantityValue()

            onButtonUseMarcoClickListener?.invoke(carbs, fiber, protein, fat)

        }

        // Focus is cleared before the keyboard is hidden, so the row no longer looks active once
        // the keyboard is gone.
        binding.carbsInputView.onDoneKeyActionListener = {
            binding.carbsInputView.binding.edQuantity.clearFocus()
            hideKeyboard()
        }

        binding.fiberInputView.onDoneKeyActionListener = {
            binding.fiberInputView.binding.edQuantity.clearFocus()
            hideKeyboard()
        }

        binding.proteinInputView.onDoneKeyActionListener = {
            binding.proteinInputView.binding.edQuantity.clearFocus()
            hideKeyboard()
        }

        binding.fatInputView.onDoneKeyActionListener = {
            binding.fatInputView.binding.edQuantity.clearFocus()
            hideKeyboard()
        }

        // All four rows share one handler, so an edit in any row re-checks and reports all four
        // values.
        binding.carbsInputView.onTextChangeListener = {
            notifyMacroValuesChanged()
        }

        binding.fiberInputView.onTextChangeListener = {
            notifyMacroValuesChanged()
        }

        binding.proteinInputView.onTextChangeListener = {
            notifyMacroValuesChanged()
        }

        binding.fatInputView.onTextChangeListener = {
            notifyMacroValuesChanged()
        }
    }

    private fun notifyMacroValuesChanged() {
        // Example: if the fiber row treats 50 as above its max of 40, allValid is false and the
        // button is disabled.
        val allValid = listOf(
            binding.carbsInputView,
            binding.fiberInputView,
            binding.proteinInputView,
            binding.fatInputView
        ).all { it.isQuantityWithinMax() }

        updateUseButtonState(allValid)

        val carbs = binding.carbsInputView.getQuantityValue()
        val fiber = binding.fiberInputView.getQuantityValue()
        val protein = binding.proteinInputView.getQuantityValue()
        val fat = binding.fatInputView.getQuantityValue()
        // This runs whatever allValid is, so the listener also receives values that are out of
        // range.
        onMarcoValuesChangeListener?.invoke(carbs, fiber, protein, fat)
    }

    private fun updateUseButtonState(enabled: Boolean) {
        setUseButtonEnabled(enabled)
    }

     fun hideKeyboard() {
         // hideSoftInputFromWindow is called with each row's window token in turn, so the keyboard
         // closes whichever row held focus.
         val editTexts = listOf(
            binding.carbsInputView.binding.edQuantity,
            binding.fiberInputView.binding.edQuantity,
            binding.proteinInputView.binding.edQuantity,
            binding.fatInputView.binding.edQuantity
        )

        editTexts.forEach {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun showCarbsKeyboardDelayed() {
        // The 200 ms delay lets the view finish appearing before focus and the keyboard are
        // requested.
        postDelayed({
            // Focus goes to the carbs row itself, while the keyboard is requested for its
            // edQuantity field.
            binding.carbsInputView.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.carbsInputView.binding.edQuantity, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    fun setInitialValues(
        carbs: Int?,
        fiber: Int?,
        protein: Int?,
        fat: Int?
    ) {
        // The parameter order matches the listeners' order: carbs, fiber, protein, fat.
        binding.carbsInputView.setInitialValue(carbs)
        binding.fiberInputView.setInitialValue(fiber)
        binding.proteinInputView.setInitialValue(protein)
        binding.fatInputView.setInitialValue(fat)
    }
}
