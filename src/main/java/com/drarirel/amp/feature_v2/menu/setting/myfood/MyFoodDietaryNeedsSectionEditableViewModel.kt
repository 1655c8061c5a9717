/*
 * Holds a saved set of dietary needs and an edited copy of it. It exposes the edited set, and
 * whether that set differs from the saved one, as LiveData. Every mutation (toggle, reset,
 * replacing the saved data) writes the edited set first and then recomputes hasChanges, so
 * observers see the new selection before the flag. The factory builds the model from the lists
 * passed to it, whatever class is requested.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyFoodDietaryNeedsSectionEditableViewModel(
    originalDietaryNeeds: List<String>?,
    availableDietaries: List<String>?
) : ViewModel() {
    /**
     * Null means nothing has been saved yet. updateDietaryNeeds turns a null list into an empty
     * set instead.
     */
    private var _originalDietaryNeeds: Set<String>? = originalDietaryNeeds?.toSet()
    private var _availableDietaries = availableDietaries

    private val _editedDietaryNeeds = MutableLiveData<Set<String>?>(originalDietaryNeeds?.toSet())
    private val _hasChanges = MutableLiveData(false)

    val editedDietaryNeeds: LiveData<Set<String>?> = _editedDietaryNeeds
    val hasChanges: LiveData<Boolean> = _hasChanges
    val originalDietaryNeeds: Set<String>? get() = _originalDietaryNeeds
    val availableDietariesList: List<String>? get() = _availableDietaries

    /** "NONE" is exclusive: selecting it clears the others, selecting another need clears it. */
    fun toggleDietaryNeed(need: String) {
        // Works on a copy, so the LiveData receives a new set instance on each toggle.
        val current = _editedDietaryNeeds.value?.toMutableSet() ?: mutableSetOf()
        // For example, {"VEGAN"} toggled with "NONE" becomes {"NONE"}. Toggling "VEGAN" then gives
        // {"VEGAN"} again. Toggling "NONE" on {"NONE"} leaves an empty set.
        if (need == NONE) {
            if (current.contains(NONE)) current.remove(NONE)
            else { current.clear(); current.add(NONE) }
        } else {
            if (current.contains(need)) current.remove(need)
            else { current.remove(NONE); current.add(need) }
        }
        _editedDietaryNeeds.value = current
        updateHasChanges()
    }

    fun reset() {
        _editedDietaryNeeds.value = _originalDietaryNeeds?.toSet()
        updateHasChanges()
    }

    fun updateDietaryNeeds(list: List<String>?, availableDietaries: List<String>) {
        _originalDietaryNeeds = list?.toSet() ?: emptySet()
        _availableDietaries = availableDietaries
        _editedDietaryNeeds.value = list?.toSet() ?: emptySet()
        updateHasChanges()
    }

    private fun updateHasChanges() {
        // Set equality ignores order, so switching a need on and off again clears the flag. An
        // empty edited set still differs from a null original, so that case reports a change.
        _hasChanges.value = _editedDietaryNeeds.value != _originalDietaryNeeds
    }

    /**
     * The list follows the set's insertion order, and a null set becomes an empty list.
     */
    fun buildEditedDietaryNeedsData(): EditedDietaryNeedsData =
        EditedDietaryNeedsData(_editedDietaryNeeds.value?.toList() ?: emptyList())

    data class EditedDietaryNeedsData(val dietaryNeeds: List<String>)

    companion object {
        private const val NONE = "NONE"
        fun provideFactory(dietaryNeeds: List<String>?, availableDietaries: List<String>?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked: this model is returned for any requested class.
                    @Suppress("UNCHECKED_CAST")
                    return MyFoodDietaryNeedsSectionEditableViewModel(dietaryNeeds, availableDietaries) as T
                }
            }
    }
}
