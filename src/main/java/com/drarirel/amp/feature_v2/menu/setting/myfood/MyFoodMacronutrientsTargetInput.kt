/*
 * Provides a numeric input row for one macronutrient target, made of an EditText, a default/reset
 * label, a custom-value icon and an error line. Each edit passes through a TextWatcher. The
 * watcher strips a leading zero, checks the number against minValue..maxValue, picks one of the
 * four InputState values that restyle the views, and then reports the parsed Int or null through
 * onValueChanged. Focus changes switch only between the two modified states, and tapping the label
 * writes the default back into the field. Set min, max, the ratio flag and the default before
 * setInitialValue, because validation and label text read those fields whenever the text changes.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.MyFoodMacronutrientsTargetInputItemBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.ResourceUtils

class MyFoodMacronutrientsTargetInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: MyFoodMacronutrientsTargetInputItemBinding
    /**
     * Both bounds start at 0, so until setMin and setMax run, only "0" counts as valid and any
     * other number leads to INVALID.
     */
    private var maxValue: Int = 0
    private var minValue: Int = 0
    /**
     * A null default means there is no default: the label shows the generic text, and reset is
     * never offered.
     */
    private var defaultValue: Int? = null
    private var isCarbToFiberRatio: Boolean = false
    /**
     * Read by the focus listener and by setDefaultValue, so setInputState must update it before it
     * restyles anything.
     */
    private var currentState: InputState = InputState.DEFAULT
    private var isModifyingText: Boolean = false // Flag to prevent recursive text changes
    var onDoneKeyActionListener: (() -> Unit)? = null
    var onValueChanged: ((Int?) -> Unit)? = null
    /**
     * Resolved once, at construction, from the ProgramManager singleton; it colours the focused
     * border and the clickable reset label.
     */
    private val clientColor =
        ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor())

    /**
     * Picks one of three strings: the generic label when there is no default, the ratio format
     * when isCarbToFiberRatio is set, and otherwise the grams format filled with defaultValue.
     */
    private val defaultText: String
        get() {
            return if (defaultValue == null) {
                context.getString(R.string.my_food_setting_macronutrients_default_label)
            } else if (isCarbToFiberRatio) {
                context.getString(
                    R.string.my_food_setting_macronutrients_default_carb_ratio,
                    defaultValue
                )
            } else {
                context.getString(
                    R.string.my_food_setting_macronutrients_default_grams,
                    defaultValue
                )
            }
        }

    /**
     * Every caller reaches this only when defaultValue is non-null, so the format argument is a
     * real number.
     */
    private val resetText: String
        get() {
            return if (isCarbToFiberRatio) {
                context.getString(
                    R.string.my_food_setting_macronutrients_reset_to_default_carb_ratio,
                    defaultValue
                )
            } else {
                context.getString(
                    R.string.my_food_setting_macronutrients_reset_to_default_grams,
                    defaultValue
                )
            }
        }

    init {
        // Inflated without a parent, so the layout params are set by hand before the root is
        // attached to this FrameLayout.
        binding = MyFoodMacronutrientsTargetInputItemBinding.inflate(LayoutInflater.from(context))
            .also {
                it.root.layoutParams =
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(it.root)
            }

        binding.edQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!isModifyingText) {
                    // Remove the leading zero if the text starts with "0" (except for "0" alone)
                    val text = s.toString()
                    // "05" becomes "5" and "00" becomes "0", while a lone "0" is kept; only one
                    // zero is removed per change.
                    if (text.length >= 2 && text.startsWith("0")) {
                        isModifyingText = true // Prevent recursion

                        // Remove the leading zero
                        val modifiedText = text.substring(1)
                        // setText re-enters this watcher. The flag skips the nested onTextChanged,
                        // but afterTextChanged has no such check and also runs for the nested
                        // change.
                        binding.edQuantity.setText(modifiedText)

                        // Set the cursor to the end of the text
                        binding.edQuantity.setSelection(modifiedText.length)

                        isModifyingText = false // Reset the flag
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text parses to null, which fails validation below.
                val text = s?.toString()
                val inputValue = text?.toIntOrNull()

                // Example with min 0, max 300 and default 150: "150" gives DEFAULT, "200" while
                // focused gives MODIFIED_FOCUSED, and "400" or "" gives INVALID. The match with
                // the default is checked only for values that are in range.
                if (isValidSequence(text)) {
                    if (inputValue == defaultValue) {
                        setInputState(InputState.DEFAULT)
                    } else {
                        if (binding.edQuantity.hasFocus()) {
                            setInputState(InputState.MODIFIED_FOCUSED)
                        } else {
                            setInputState(InputState.MODIFIED_UNFOCUSED)
                        }

                    }
                } else {
                    setInputState(InputState.INVALID)
                }

                // Called on every change, including invalid or empty text, so listeners must
                // handle null and out-of-range values.
                onValueChanged?.invoke(inputValue)
            }

        })

        // Only the two modified states react to focus. DEFAULT and INVALID keep their styling, so
        // an invalid field keeps its error border after it loses focus.
        binding.edQuantity.setOnFocusChangeListener { _, hasFocus ->
            if (currentState == InputState.MODIFIED_UNFOCUSED && hasFocus) {
                setInputState(InputState.MODIFIED_FOCUSED)
            } else if (currentState == InputState.MODIFIED_FOCUSED && !hasFocus) {
                setInputState(InputState.MODIFIED_UNFOCUSED)
            }
        }

        // Returning true consumes the Done action, so the keyboard's own handling for it does not
        // run; other actions fall through.
        binding.edQuantity.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneKeyActionListener?.invoke()
                return@setOnEditorActionListener true
            }
            false
        }

        // Writing the default goes through the TextWatcher, which moves the field to DEFAULT and
        // notifies onValueChanged. Whether the label responds to taps is set in setInputState.
        binding.tvDefault.setOnClickListener {
            if (binding.edQuantity.text.toString().toIntOrNull() != defaultValue) {
                if (defaultValue != null) {
                    binding.edQuantity.setText(defaultValue.toString())
                }
            }
        }

    }

    /**
     * The range is inclusive at both ends, and null or non-numeric text always fails.
     */
    private fun isValidSequence(text: CharSequence?): Boolean {
        val inputValue = text?.toString()?.toIntOrNull() ?: return false
        return inputValue in minValue..maxValue
    }

    /**
     * Parses the current text with no range check; empty text gives null.
     */
    fun getQuantityValue(): Int? {
        return binding.edQuantity.text.toString().toIntOrNull()
    }

    /**
     * Applies the same inclusive range test as isValidSequence to the current text.
     */
    fun isQuantityInRange(): Boolean {
        val quantityValue = binding.edQuantity.text.toString().toIntOrNull()
        if (quantityValue != null && quantityValue in minValue..maxValue) {
            return true
        } else {
            return false
        }
    }

    /**
     * Refreshes only the label text, and only while in DEFAULT with a non-null value. Visibility
     * is left alone, so a label hidden while the default was null stays hidden until setInputState
     * runs again. Set the ratio flag first, because defaultText reads it.
     */
    fun setDefaultValue(defaultValue: Int?) {
        this.defaultValue = defaultValue
        if (currentState == InputState.DEFAULT && defaultValue != null) {
            binding.tvDefault.text = defaultText
        }
    }

    /**
     * Does not refresh the label; the new flag shows up the next time defaultText or resetText is
     * read.
     */
    fun setIsCarbToFiberRatio(isCarbToFiberRatio: Boolean) {
        this.isCarbToFiberRatio = isCarbToFiberRatio
    }

    /**
     * Both branches go through setText, so the watcher sets the state and fires onValueChanged. A
     * null value leaves the field empty, which is INVALID.
     */
    fun setInitialValue(value: Int?) {
        if (value == null) {
            binding.edQuantity.setText("")
            return
        }
        binding.edQuantity.setText(value.toString())
    }

    /**
     * Public, so callers can force a state; the text is not checked against it.
     */
    fun setInputState(state: InputState) {
        currentState = state
        when (state) {
            InputState.DEFAULT -> {
                binding.edQuantity.setBackgroundResource(R.drawable.edit_text_border_gray)
                binding.ivCustom.visibility = View.GONE
                binding.tvError.visibility = View.GONE
                // In DEFAULT the label appears only when a default exists, and it is never
                // clickable.
                binding.tvDefault.visibility = if (defaultValue != null) View.VISIBLE else View.GONE
                binding.tvDefault.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_600))
                binding.tvDefault.isClickable = false
                binding.tvDefault.text = defaultText
            }

            InputState.MODIFIED_UNFOCUSED -> {
                binding.edQuantity.setBackgroundResource(R.drawable.edit_text_border_gray)
                // A field whose text does not parse never equals a non-null default, so the custom
                // icon shows.
                val isDefaultValue =
                    binding.edQuantity.text.toString().toIntOrNull() == defaultValue
                binding.ivCustom.visibility = if (isDefaultValue) View.GONE else View.VISIBLE
                binding.tvError.visibility = View.GONE
                binding.tvDefault.visibility = View.VISIBLE
                // When there is no default, or the value matches it, the grey non-clickable label
                // is shown; otherwise the label offers reset in the client colour.
                if (isDefaultValue || defaultValue == null) {
                    binding.tvDefault.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_600))
                    binding.tvDefault.isClickable = false
                    binding.tvDefault.text = defaultText
                } else {
                    binding.tvDefault.setTextColor(clientColor)
                    binding.tvDefault.isClickable = true
                    binding.tvDefault.text = resetText
                }
            }

            InputState.MODIFIED_FOCUSED -> {
                // A new drawable is built on each call, with a 1-size stroke in the client colour
                // and corners of radius size_8.
                val backgroundDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setStroke(context.resources.getDimensionPixelSize(R.dimen.size_1), clientColor) // Border width and color
                    cornerRadius =
                        context.resources.getDimensionPixelSize(R.dimen.size_8).toFloat()  // Rounded corners
                }
                // Set the background to the EditText
                binding.edQuantity.background = backgroundDrawable
                val isDefaultValue =
                    binding.edQuantity.text.toString().toIntOrNull() == defaultValue
                binding.ivCustom.visibility = if (isDefaultValue) View.GONE else View.VISIBLE
                binding.tvError.visibility = View.GONE
                binding.tvDefault.visibility = View.VISIBLE
                if (isDefaultValue || defaultValue == null) {
                    binding.tvDefault.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_600))
                    binding.tvDefault.isClickable = false
                    binding.tvDefault.text = defaultText
                } else {
                    binding.tvDefault.setTextColor(clientColor)
                    binding.tvDefault.isClickable = true
                    binding.tvDefault.text = resetText
                }
            }

            InputState.INVALID -> {
                // The same shape as the focused border, but stroked in the error colour.
                val backgroundDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setStroke(
                        context.resources.getDimensionPixelSize(R.dimen.size_1),
                        ResourceUtils.getColor(R.color.status_error)
                    ) // Border width and color
                    cornerRadius =
                        context.resources.getDimensionPixelSize(R.dimen.size_8).toFloat()  // Rounded corners
                }
                // Set the background to the EditText
                binding.edQuantity.background = backgroundDrawable

                val inputValue = binding.edQuantity.text.toString().toIntOrNull()
                val isDefaultValue =
                    binding.edQuantity.text.toString().toIntOrNull() == defaultValue
                binding.ivCustom.visibility = if (isDefaultValue) View.GONE else View.VISIBLE
                binding.tvError.visibility = View.VISIBLE
                // Empty or non-numeric text gets the minimum message. A value that is in range
                // shows an empty message, which happens only when INVALID is set from outside.
                binding.tvError.text = if (inputValue == null || inputValue < minValue) {
                    // check for null to determine if string contains characters
                    context.getString(
                        R.string.my_food_setting_macronutrients_min_grams,
                        minValue
                    )
                } else if (inputValue > maxValue) {
                    context.getString(
                        R.string.my_food_setting_macronutrients_max_grams,
                        maxValue
                    )
                } else {
                    ""
                }
                // The label is hidden when there is nothing to reset to.
                if (isDefaultValue || defaultValue == null) {
                    binding.tvDefault.visibility = View.GONE
                } else {
                    binding.tvDefault.visibility = View.VISIBLE
                    binding.tvDefault.setTextColor(clientColor)
                    binding.tvDefault.isClickable = true
                    binding.tvDefault.text = resetText
                }
            }
        }
    }

    /**
     * Disabling removes every decoration. Enabling restores neither the background nor the
     * visibilities, so call setInputState afterwards.
     */
    fun setEnableDisableTextInput(enable: Boolean) {
        binding.edQuantity.isEnabled = enable
        if (!enable) {
            binding.edQuantity.background = ColorDrawable(Color.TRANSPARENT) // No background
            binding.ivCustom.visibility = View.GONE
            binding.tvDefault.visibility = View.GONE
            binding.tvError.visibility = View.GONE
        }
    }

    /**
     * Changes only whether the views take input, not how they look.
     */
    fun setInteractionEnabled(enabled: Boolean) {
        binding.edQuantity.isEnabled = enabled
        binding.tvDefault.isClickable = enabled
    }

    /**
     * Limits input length to the number of digits in the maximum: a max of 300 allows 3
     * characters. This replaces any filters set earlier.
     */
    fun setMax(maxValue: Int) {
        this.maxValue = maxValue
        binding.edQuantity.filters = arrayOf(
            android.text.InputFilter.LengthFilter(
                maxValue.toString().length
            )
        )
    }

    /**
     * Only validation uses the minimum; unlike setMax, no input filter is added.
     */
    fun setMin(minValue: Int) {
        this.minValue = minValue
    }

    /**
     * DEFAULT means the value matches the default. The two MODIFIED states hold a valid custom
     * value, with and without focus, and INVALID holds empty or out-of-range text.
     */
    enum class InputState {
        DEFAULT, MODIFIED_UNFOCUSED, MODIFIED_FOCUSED, INVALID
    }
}
