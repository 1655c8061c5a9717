/*
 * A numeric entry field for one macronutrient checks its text against a caller-set maximum and
 * forwards each edit and Done key press to optional callbacks. Text above the limit turns the max
 * label and the field background to their error styles, and text within it restores the normal
 * styles. setMax should come first: maxValue starts at 0, so until then any positive entry counts
 * as over the limit. Callers read the result through getQuantityValue and isQuantityWithinMax.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.MyFoodMacronutrientsInputItemBinding
import com.drarirel.amp.utils.ResourceUtils

class MacronutrientsInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: MyFoodMacronutrientsInputItemBinding
    /**
     * Stays 0 until setMax is called, so every entry above 0 is flagged before then.
     */
    private var maxValue: Int = 0
    private var initialValue: Int? = null
    private var isValidValue = true

    /**
     * Invoked with the raw text on every edit, whether or not it is within the limit, so the
     * listener must do its own checking.
     */
    var onTextChangeListener: ((CharSequence?) -> Unit)? = null

    var onDoneKeyActionListener: (() -> Unit)? = null

    init {
        binding = MyFoodMacronutrientsInputItemBinding.inflate(LayoutInflater.from(context))
        // Inflating without a parent leaves the root without layout params, so they are set here
        // to fill the width before the root is added.
        binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        binding.edQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isValidValue = isWithinMax(s)
                // Both branches notify the listener before restyling, so it sees over-limit text
                // too and only the styling differs.
                if (isWithinMax(s)) {
                    onTextChangeListener?.invoke(s)
                    applyValidStyle()
                } else {
                    onTextChangeListener?.invoke(s)
                    applyErrorStyle()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Returning true for Done consumes the action, so the framework's default handling for it
        // is skipped, while other actions fall through to that default.
        binding.edQuantity.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneKeyActionListener?.invoke()
                true
            } else {
                false
            }
        }
    }

    /**
     * Empty or non-numeric text parses to 0 and so passes whenever maxValue is 0 or more; with max
     * 50, an empty field passes and "51" fails.
     */
    private fun isWithinMax(charSequence: CharSequence?) : Boolean {
        val quantityValue = charSequence?.toString()?.toIntOrNull() ?: 0
        return quantityValue <= maxValue
    }

    private fun applyValidStyle() {
        binding.tvMax.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_600))
        binding.edQuantity.setBackgroundResource(R.drawable.edit_text_macro)
    }

    private fun applyErrorStyle() {
        binding.tvMax.setTextColor(ResourceUtils.getColor(R.color.status_error))
        binding.edQuantity.setBackgroundResource(R.drawable.edit_text_error_macro)
    }

    /**
     * Uses the same rule as isWithinMax but reads the field's current text, for callers that check
     * outside a text change.
     */
    fun isQuantityWithinMax(): Boolean {
        val quantityValue = binding.edQuantity.text.toString().toIntOrNull() ?: 0
        return quantityValue <= maxValue
    }

    /**
     * Returns null for empty or non-numeric text, whereas the limit checks treat that case as 0.
     */
    fun getQuantityValue(): Int? {
        return binding.edQuantity.text.toString().toIntOrNull()
    }

    /**
     * setText runs the TextWatcher, so presetting a value also notifies onTextChangeListener and
     * restyles the field; null clears it.
     */
    fun setInitialValue(initialValue: Int?) {
        this.initialValue = initialValue

        if (initialValue == null) {
            binding.edQuantity.setText("")
        } else {
            binding.edQuantity.setText(initialValue.toString())
        }
    }

    fun setMax(maxValue: Int) {
        this.maxValue = maxValue
        binding.tvMax.text = context.getString(R.string.my_food_photo_edit_ingredient_macro_max_value, maxValue)
        // Replaces all filters with a limit of as many characters as the max has digits; max 250
        // allows three, so 999 can still be typed and is then flagged.
        binding.edQuantity.filters = arrayOf(InputFilter.LengthFilter(maxValue.toString().length))
    }
}
