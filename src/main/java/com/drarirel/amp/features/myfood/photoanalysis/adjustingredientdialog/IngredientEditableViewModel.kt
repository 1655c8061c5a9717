/*
 * Holds an editable copy of one ingredient and reports whether it differs from where editing
 * started. The constructor seeds the edited value from the given ingredient or a blank one. Each
 * of the three update methods copies the current value with new fields and passes it to
 * updateEditedIngredient, which stores it and recomputes hasChanges.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.schema.myfood.ResponseMode

class IngredientEditableViewModel(val originalIngredient: ComponentDetails?) : ViewModel() {
    /**
     * Lazy, but the initializer of _editedIngredient reads it at once, so it is resolved during
     * construction.
     */
    private val defaultIngredient: ComponentDetails by lazy {
        defaultIngredientOrEmpty()
    }

    private var _editedIngredient = MutableLiveData<ComponentDetails>(defaultIngredient)
    /**
     * Never null after construction, since the LiveData is created already holding the default
     * value.
     */
    val editedIngredient: ComponentDetails get() = _editedIngredient.value!!

    private fun defaultIngredientOrEmpty(): ComponentDetails {
       return originalIngredient ?: EMPTY_INGREDIENT
    }

    private fun updateEditedIngredient(newValue: ComponentDetails) {
        _editedIngredient.value = newValue
        // A new ingredient with no original counts as changed after any update, even one that puts
        // the blank values back.
        if (originalIngredient == null) {
            _hasChanges.value = true
            return
        }
        _hasChanges.value = newValue.hasDifference(defaultIngredientOrEmpty())
    }

    private val _hasChanges = MutableLiveData(false)
    val hasChanges: LiveData<Boolean> = _hasChanges

    /**
     * Compares only these eight properties; any other property of ComponentDetails has no effect
     * on hasChanges.
     */
    fun ComponentDetails.hasDifference(original: ComponentDetails): Boolean {
        return this.name != original.name ||
                this.mode != original.mode ||
                this.quantity != original.quantity ||
                this.units != original.units ||
                this.fat != original.fat ||
                this.fiber != original.fiber ||
                this.carbohydrates != original.carbohydrates ||
                this.protein != original.protein
    }

    fun updateMacros(proteins: Int, fat: Int, carbohydrates: Int, fiber: Int) {
        val new = editedIngredient.copy(
            mode = ResponseMode.MACRONUTRIENTS,
            protein = proteins,
            fat = fat,
            carbohydrates = carbohydrates,
            fiber = fiber
        )
        updateEditedIngredient(new)
    }

    fun updateNameAndMode(name: String, mode: ResponseMode) {
        var newIngredient = editedIngredient.copy(name = name, mode = mode)

        // Custom will remove all
        if (mode.text == ResponseMode.CUSTOM.text) {
            // Copied from editedIngredient rather than newIngredient, so name and mode are applied
            // again below. For example, switching to CUSTOM clears quantity, units and all four
            // macros but keeps the new name.
            newIngredient = editedIngredient.copy(
                quantity = null,
                units = null,
                protein = null,
                fat = null,
                carbohydrates = null,
                fiber = null
            )
        }
        newIngredient = newIngredient.copy(name = name, mode = mode)
        updateEditedIngredient(newIngredient)
    }

    fun updatePortionSize(unit: String, size: Float) {
        // Macros are left as they were; only mode, quantity and units change.
        val new = editedIngredient.copy(
            mode = ResponseMode.PORTION_SIZE,
            quantity = size,
            units = unit
        )

        updateEditedIngredient(new)
    }


    companion object {
        private val EMPTY_INGREDIENT = ComponentDetails("", "", ResponseMode.UNSPECIFIED, null, null, null, null, null, null)

        fun provideFactory(
            response: ComponentDetails?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and casts unchecked, so this factory must only be used for
                // this view model type.
                return IngredientEditableViewModel(response) as T
            }
        }
    }
}
