/*
 * Makes a set of filter and sort buttons behave like a radio group: when one button becomes
 * selected, the others are reset. Every state change is passed on to the selection listener.
 * selectButton sets a selection from code through setStateWithoutNotify.
 */
package com.drarirel.amp.uicomponent

class MyFoodFilterSortButtonGroup(
    vararg buttons: MyFoodFilterSortButtonView
) {
    private val buttonList = buttons.toList()
    private var onSelectionChangedListener: ((MyFoodFilterSortButtonView, MyFoodFilterSortButtonView.FilterSortState) -> Unit)? =
        null

    init {
        // Each button reports its own changes here, so the group needs no per-button handling
        // outside this class.
        buttonList.forEach { button ->
            button.setOnStateChangedListener { state ->
                onButtonStateChanged(button, state)
            }
        }
    }

    private fun onButtonStateChanged(
        button: MyFoodFilterSortButtonView,
        state: MyFoodFilterSortButtonView.FilterSortState
    ) {
        // Moving a button to NOT_SELECTED leaves the others unchanged. The listener is still told
        // about every change, including deselection.
        if (state != MyFoodFilterSortButtonView.FilterSortState.NOT_SELECTED) {
            buttonList.filter { it != button }.forEach { it.reset() }
        }
        onSelectionChangedListener?.invoke(button, state)
    }

    fun selectButton(
        button: MyFoodFilterSortButtonView,
        state: MyFoodFilterSortButtonView.FilterSortState
    ) {
        // Every button, the target included, is reset first; the target is then set through
        // setStateWithoutNotify, so its own state listener is not used for that step.
        buttonList.forEach { it.reset() }
        button.setStateWithoutNotify(state)
    }

    fun setOnSelectionChangedListener(listener: (MyFoodFilterSortButtonView, MyFoodFilterSortButtonView.FilterSortState) -> Unit) {
        this.onSelectionChangedListener = listener
    }
}
