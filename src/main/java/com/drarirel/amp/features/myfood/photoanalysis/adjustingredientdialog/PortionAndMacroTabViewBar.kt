/*
 * Wraps a two-tab switcher so that its tabs map to adjust screen modes: tab 0 is PORTION_SIZE and
 * tab 1 is MACROS. Selection made in code goes through setSelectedMode, which can fire both the
 * mode callback and the tab-specific listener. Taps go through onTabSelected and, from here, fire
 * only onTabModeSelected.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

import android.content.Context
import android.util.AttributeSet
import com.drarirel.amp.feature_v2.uicomponent.TwoTabSwitcherView
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients.AdjustIngredientScreenMode

class PortionAndMacroTabViewBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TwoTabSwitcherView(context, attrs, defStyleAttr) {
    /**
     * Aliases the base class's second-tab listener and has no storage of its own.
     */
    var onMacroTabListener: (() -> Unit)?
        set(value) {
            onSecondTabListener = value
        }
        get() = onSecondTabListener
    var onPortionTabListener: (() -> Unit)?
        set(value) {
            onFirstTabListener = value
        }
        get() = onFirstTabListener

    var onTabModeSelected: ((AdjustIngredientScreenMode) -> Unit)? = null

    private var _selectedAdjustIngredientScreenMode: AdjustIngredientScreenMode = AdjustIngredientScreenMode.PORTION_SIZE


    /**
     * Clearing the two aliases also nulls the base listeners.
     */
    fun clearListeners() {
        this.onPortionTabListener = null
        this.onMacroTabListener = null
        this.onTabModeSelected = null
    }

    fun setSelectedMode(
        selectedAdjustIngredientScreenMode: AdjustIngredientScreenMode,
        notifyListeners: Boolean = true
    ) {
        this._selectedAdjustIngredientScreenMode = selectedAdjustIngredientScreenMode
        // Any mode other than PORTION_SIZE selects tab 1.
        selectTab(if (selectedAdjustIngredientScreenMode == AdjustIngredientScreenMode.PORTION_SIZE) { 0 } else { 1 }, false)

        // With notifyListeners false, only the stored mode and the visible tab change, and no
        // callback runs.
        if (notifyListeners) {
            onTabModeSelected?.invoke(selectedAdjustIngredientScreenMode)
            if (selectedAdjustIngredientScreenMode == AdjustIngredientScreenMode.PORTION_SIZE) {
                this.onPortionTabListener?.invoke()
            } else {
                this.onMacroTabListener?.invoke()
            }
        }
    }

    init {
        this.onTabSelected = { position ->
            when (position) {
                0 -> {
                    _selectedAdjustIngredientScreenMode = AdjustIngredientScreenMode.PORTION_SIZE

                }
                else -> {
                    _selectedAdjustIngredientScreenMode = AdjustIngredientScreenMode.MACROS
                }
            }
            this.onTabModeSelected?.invoke(_selectedAdjustIngredientScreenMode)
        }
    }
}
