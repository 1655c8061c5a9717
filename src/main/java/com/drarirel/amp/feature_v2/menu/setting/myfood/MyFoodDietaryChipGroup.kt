/*
 * Shows a list of string values as a wrapping set of Material chips and paints each chip as
 * selected or unselected, based on a selection set the caller supplies. Setting availableDietaries
 * rebuilds every chip, while setSelectedDietaries only restyles the chips that exist. A tap never
 * changes the selection here: it only reports the tapped value through onSelectionChanged. The
 * owner must work out the new selection and push it back with setSelectedDietaries before the
 * styling changes. Each chip keeps its raw value in its tag, and that tag is how the styling step
 * matches chips to the selection.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.dpToPx
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlin.math.roundToInt

class MyFoodDietaryChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val chipGroup: ChipGroup = ChipGroup(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        chipSpacingVertical = 8.dpToPx().roundToInt()
    }

    /**
     * Holds raw, unformatted values. It survives rebuilds, so refreshChips restyles new chips to
     * the last selection.
     */
    private var currentSelection: Set<String> = emptySet()

    /**
     * Setting the list rebuilds the chips so the UI always reflects it.
     */
    var availableDietaries: List<String> = emptyList()
        set(value) {
            field = value
            refreshChips()
        }

    /** Called every time the user taps a chip, with the tapped value. */
    var onSelectionChanged: ((Set<String>) -> Unit)? = null

    /**
     * Resolved once at construction, because the field is a val. Every selected chip in this view
     * uses this single color.
     */
    private val clientColor = ProgramManager.getInstance()
        .resolveColor(ProgramManager.getInstance().getBackgroundColor())

    init {
        addView(chipGroup)
    }

    /**
     * Selected chips are filled with the program color and have no outline. Unselected chips are
     * transparent with a grey outline. Each style sets background, stroke width and text color, so
     * either one fully overrides the other.
     */
    private fun applySelectedStyle(chip: Chip) {
        chip.chipBackgroundColor = ColorStateList.valueOf(clientColor)
        chip.chipStrokeWidth = 0f
        chip.setTextColor(Color.WHITE)
    }

    private fun applyUnselectedStyle(chip: Chip) {
        chip.chipBackgroundColor = ColorStateList.valueOf(Color.TRANSPARENT)
        chip.chipStrokeWidth = resources.getDimension(R.dimen.size_1)
        chip.chipStrokeColor = ColorStateList.valueOf(resources.getColor(R.color.neutral_grayscale_400, null))
        chip.setTextColor(resources.getColor(R.color.neutral_grayscale_900, null))
    }

    /**
     * Null counts as an empty selection, which draws every chip unselected.
     */
    fun setSelectedDietaries(selected: Set<String>?) {
        currentSelection = selected ?: emptySet()
        updateChipStates()
    }

    /**
     * Reaches only the chips that exist now. Chips created by a later availableDietaries change
     * start enabled, like any new view.
     */
    fun setInteractionEnabled(enabled: Boolean) {
        for (index in 0 until chipGroup.childCount) {
            (chipGroup.getChildAt(index) as? Chip)?.isEnabled = enabled
        }
    }

    private fun createChip(label: String): Chip {
        return Chip(context).apply {
            text = formatLabel(label)
            setTextAppearance(R.style.LabelSecondary)
            chipMinHeight = 30.dpToPx()
            // Turned off so Material does not pad the chip up to its minimum touch target, which
            // keeps the 30dp height.
            setEnsureMinTouchTargetSize(false)
            gravity = Gravity.CENTER
            // Stores the raw label, not the formatted text, because updateChipStates compares the
            // tag against currentSelection.
            setTag(label)
            // Not checkable, so Material keeps no checked state of its own. The selected look
            // comes only from the two style methods.
            isCheckable = false
            isClickable = true
            setOnClickListener {
                // Always a one-element set holding the tapped raw value, whether that chip is
                // currently selected or not.
                onSelectionChanged?.invoke(setOf(label))
            }
        }
    }

    /**
     * Formats "NON_ALCOHOLIC" → "Non-alcoholic":
     * underscores become hyphens, then each space-separated word is capitalized.
     */
    private fun formatLabel(label: String): String {
        // Splits only on spaces, so a hyphenated part stays lowercase. For example, "LOW_FAT
        // DAIRY" becomes "LOW-FAT DAIRY", then "low-fat dairy", then "Low-fat Dairy".
        return label
            .replace("_", "-")
            .lowercase()
            .split(" ")
            .joinToString(" ") { word ->
                word.replaceFirstChar { it.uppercase() }
            }
    }

    private fun refreshChips() {
        // Old chips are dropped along with their listeners. New chips keep default Material
        // styling until updateChipStates runs at the end.
        chipGroup.removeAllViews()
        availableDietaries.forEach { value ->
            chipGroup.addView(createChip(value))
        }
        updateChipStates()
    }

    private fun updateChipStates() {
        for (index in 0 until chipGroup.childCount) {
            // Skips any child that is not a Chip or has no String tag instead of failing.
            val chip = chipGroup.getChildAt(index) as? Chip ?: continue
            val value = chip.tag as? String ?: continue
            if (currentSelection.contains(value)) {
                applySelectedStyle(chip)
            } else {
                applyUnselectedStyle(chip)
            }
        }
    }
}
