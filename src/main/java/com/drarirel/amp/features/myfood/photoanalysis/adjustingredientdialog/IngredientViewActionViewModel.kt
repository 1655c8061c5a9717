/*
 * Shares dialog-level state between screens: the selected adjust screen mode, an unsaved-edit
 * flag, and two event streams that carry the ingredient chosen by macronutrients or by portion
 * size. Producers call selectMode, setUserEditUnSaved, useMacronutrients or usePortionSize.
 * Consumers read selectedMode and the flag directly and observe the two LiveData streams.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients.AdjustIngredientScreenMode

class IngredientViewActionViewModel(private val initialAdjustIngredientScreenMode: AdjustIngredientScreenMode): ViewModel() {
    private var _userSelectedIngredientTabAdjustIngredientScreenMode = MutableLiveData(initialAdjustIngredientScreenMode)

    /**
     * Non-null because the LiveData starts with the constructor's mode.
     */
    val selectedMode: AdjustIngredientScreenMode get() = _userSelectedIngredientTabAdjustIngredientScreenMode.value!!

    fun selectMode(adjustIngredientScreenMode: AdjustIngredientScreenMode) {
        _userSelectedIngredientTabAdjustIngredientScreenMode.value = adjustIngredientScreenMode
    }

    /**
     * Starts empty, so observers get nothing until the first click. After that, a newly attached
     * observer receives the last posted ingredient again.
     */
    private val _onUseMacronutrientsClick = MutableLiveData<ComponentDetails>()
    val onUseMacronutrientsClick: LiveData<ComponentDetails> = _onUseMacronutrientsClick

    private val _onUsePortionSizeClick = MutableLiveData<ComponentDetails>()
    val onUsePortionSizeClick: LiveData<ComponentDetails> = _onUsePortionSizeClick

    private var _isUserEditUnSavedPortionOrMarco = MutableLiveData(false)
    /**
     * False until setUserEditUnSaved(true) is called.
     */
    val isUserEditUnSavedPortionOrMarco: Boolean get() = _isUserEditUnSavedPortionOrMarco.value!!
    fun setUserEditUnSaved(isEdited: Boolean) {
        this._isUserEditUnSavedPortionOrMarco.value = isEdited
    }

    /**
     * Assigning value must happen on the main thread.
     */
    fun useMacronutrients(componentDetails: ComponentDetails) {
        _onUseMacronutrientsClick.value = componentDetails
    }

    fun usePortionSize(componentDetails: ComponentDetails) {
        _onUsePortionSizeClick.value = componentDetails
    }

    companion object {
        fun provideFactory(
            adjustIngredientScreenMode: AdjustIngredientScreenMode
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and casts unchecked.
                return IngredientViewActionViewModel(adjustIngredientScreenMode) as T
            }
        }
    }
}
