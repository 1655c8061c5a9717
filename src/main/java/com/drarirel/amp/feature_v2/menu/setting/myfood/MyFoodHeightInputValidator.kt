/*
 * Checks a height typed as feet and inches into two EditText fields, shows an error message per
 * field and reports whether the pair is valid. attachTextWatchers hooks up both fields. After each
 * edit, the edited field's own range check shows or hides its error TextView. Then both current
 * texts are checked together, which updates isValid and fires onValidationChanged and
 * onHeightChanged. The inch field also drops a leading zero as the user types, and a flag stops
 * its own setText from handling the text again.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

class MyFoodHeightInputValidator(
    private val minFeet: Int, private val maxFeet: Int,
    private val minInches: Int, private val maxInches: Int
) {
    /**
     * Result of checking one field on its own; Error carries the text shown in that field's error
     * TextView.
     */
    sealed class ValidationResult {
        object Valid : ValidationResult()
        data class Error(val message: String) : ValidationResult()
    }

    /**
     * Set while onTextChanged rewrites the inch text, so the text-change callback that setText
     * triggers returns early instead of stripping again.
     */
    private var isModifyingInchInput = false

    /**
     * True only when both fields parse as integers inside their inclusive ranges; it starts false
     * and is recomputed after every edit to either field.
     */
    var isValid = false
        private set

    /** Invoked with the new validity of both inputs whenever either input changes. */
    var onValidationChanged: ((Boolean) -> Unit)? = null

    /** Invoked with the parsed feet and inches (nullable) whenever either input changes. */
    var onHeightChanged: ((Int?, Int?) -> Unit)? = null

    /**
     * Both parts must parse and sit in range; for example, with feet 4..7 and inches 0..11, "5"
     * and "12" gives false. The listeners still get the parsed numbers when they are out of range,
     * and get null for blank or non-numeric text.
     */
    private fun validateHeight(heightFt: String?, heightIn: String?) {
        val feetValue = heightFt?.toIntOrNull()
        val inchesValue = heightIn?.toIntOrNull()
        isValid = feetValue != null && inchesValue != null
                && feetValue in (minFeet..maxFeet)
                && inchesValue in (minInches..maxInches)

        onValidationChanged?.invoke(isValid)
        onHeightChanged?.invoke(feetValue, inchesValue)
    }

    fun attachTextWatchers(
        feetInput: EditText, inchInput: EditText,
        feetErrorTextView: TextView, inchErrorTextView: TextView
    ) {
        // The feet watcher acts only once the text has settled; its empty callbacks exist only
        // because TextWatcher requires them.
        feetInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val result = validateFeet(editable?.toString())
                when (result) {
                    is ValidationResult.Valid -> feetErrorTextView.visibility = View.GONE
                    is ValidationResult.Error -> {
                        feetErrorTextView.text = result.message
                        feetErrorTextView.visibility = View.VISIBLE
                    }
                }
                // Reads both fields' live text rather than the editable, so the combined check
                // sees the other field's latest value.
                validateHeight(
                    feetInput.text?.toString(),
                    inchInput.text?.toString()
                )
            }
        })

        inchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips the nested call caused by the setText below.
                if (isModifyingInchInput) return

                val raw = sequence.toString()
                // Only strip a leading '0' when there are at least 2 characters and the string starts with '0'
                if (raw.length >= 2 && raw.startsWith("0")) {
                    isModifyingInchInput = true
                    val fixed = raw.substring(1) // remove a single leading zero
                    inchInput.setText(fixed)
                    // setText moves the cursor back to the start, so it is put at the end again to
                    // keep typing natural.
                    inchInput.setSelection(fixed.length)
                    isModifyingInchInput = false
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                val result = validateInches(editable?.toString())
                when (result) {
                    is ValidationResult.Valid -> inchErrorTextView.visibility = View.GONE
                    is ValidationResult.Error -> {
                        inchErrorTextView.text = result.message
                        inchErrorTextView.visibility = View.VISIBLE
                    }
                }
                validateHeight(
                    feetInput.text?.toString(),
                    inchInput.text?.toString()
                )
            }
        })
    }

    /**
     * Blank or non-numeric text counts as below the minimum and reports "Min". For example, ""
     * with minFeet 3 gives "Min 3", while values equal to either bound are Valid.
     */
    fun validateFeet(feetString: String?): ValidationResult {
        val length = feetString?.toIntOrNull()
        return when {
            length == null || length < minFeet -> ValidationResult.Error("Min $minFeet")
            length > maxFeet -> ValidationResult.Error("Max $maxFeet")
            else -> ValidationResult.Valid
        }
    }

    /**
     * Follows the same rule as validateFeet for the inch bounds; blank text and negative numbers
     * both report "Min".
     */
    fun validateInches(inchString: String?): ValidationResult {
        val weight = inchString?.toIntOrNull()
        return when {
            weight == null || weight < minInches -> ValidationResult.Error("Min $minInches")
            weight > maxInches -> ValidationResult.Error("Max $maxInches")
            else -> ValidationResult.Valid
        }
    }

}
