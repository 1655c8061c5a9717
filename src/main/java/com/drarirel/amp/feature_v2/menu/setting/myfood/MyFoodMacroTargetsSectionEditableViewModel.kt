/*
 * Keeps an editable copy of the macronutrient target settings next to the originals it started
 * from, and tracks whether any edit differs from them. Each setter writes one edited LiveData and
 * then calls updateChangeFlags, which compares every edited field with its original and
 * republishes hasChanges. resetEdits copies the originals back into the edits. replaceOriginals
 * installs new originals and defaults and resets the edits to match them. buildEditedData packages
 * the current edits, and of the tracked state only hasChanges is exposed as LiveData.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.schema.myfood.MacroDefaultsResponse
import com.drarirel.amp.schema.myfood.MacronutrientTargetMode
import com.drarirel.amp.schema.myfood.MacronutrientTargets

class MyFoodMacroTargetsSectionEditableViewModel(
   targetMode: MacronutrientTargetMode?, targets: MacronutrientTargets?, response: MacroDefaultsResponse?
) : ViewModel() {

    companion object {
        /**
         * Lets the ViewModel take constructor arguments; it ignores modelClass and always builds
         * this type, which is why the cast is unchecked.
         */
        fun provideFactory(
            macronutrientTargetMode: MacronutrientTargetMode?,
            macronutrientTargets: MacronutrientTargets?,
            macroDefaults: MacroDefaultsResponse?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MyFoodMacroTargetsSectionEditableViewModel(
                        macronutrientTargetMode, macronutrientTargets, macroDefaults
                    ) as T
                }
            }
        }
    }

    data class EditedMacroTargetsData(
        val macronutrientTargetMode: MacronutrientTargetMode?,
        val macronutrientTargets: MacronutrientTargets?
    )


    /**
     * Baseline that the change flags compare against; only replaceOriginals swaps it out.
     */
    private var _originalMacronutrientTargetMode: MacronutrientTargetMode? = targetMode
    private var _originalMacronutrientTargets: MacronutrientTargets? = targets
    /**
     * Kept and exposed for callers but never used in change tracking.
     */
    private var _macroDefaults: MacroDefaultsResponse? = response

    /**
     * The edited copies start equal to the originals, which matches the change flags below all
     * starting false.
     */
    private val _editedMacronutrientTargetMode = MutableLiveData(targetMode)
    private val _editedCarbs = MutableLiveData(targets?.carbohydrates)
    private val _editedFiber = MutableLiveData(targets?.fiber)
    private val _editedProtein = MutableLiveData(targets?.protein)
    private val _editedFat = MutableLiveData(targets?.fat)
    private val _editedCarbToFiber = MutableLiveData(targets?.carbToFiber)

    private val _hasModeChanged = MutableLiveData(false)
    private val _hasCarbsChanged = MutableLiveData(false)
    private val _hasFiberChanged = MutableLiveData(false)
    private val _hasProteinChanged = MutableLiveData(false)
    private val _hasFatChanged = MutableLiveData(false)
    private val _hasCarbToFiberChanged = MutableLiveData(false)
    private val _hasChanges = MutableLiveData(false)

    /**
     * Uses LiveData.setValue, so it has to run on the main thread; every setter, resetEdits and
     * replaceOriginals calls it after writing.
     */
    private fun updateChangeFlags() {
        // The mode is compared by identity (!==), while the numeric fields are compared with
        // equals.
        _hasModeChanged.value = _editedMacronutrientTargetMode.value !== _originalMacronutrientTargetMode
        // When the original targets are null, every original value is null, so any non-null edit
        // counts as a change.
        _hasCarbsChanged.value = _editedCarbs.value != _originalMacronutrientTargets?.carbohydrates
        _hasFiberChanged.value = _editedFiber.value != _originalMacronutrientTargets?.fiber
        _hasProteinChanged.value = _editedProtein.value != _originalMacronutrientTargets?.protein
        _hasFatChanged.value = _editedFat.value != _originalMacronutrientTargets?.fat
        _hasCarbToFiberChanged.value = _editedCarbToFiber.value != _originalMacronutrientTargets?.carbToFiber
        // Reads the flags just written in this call, so hasChanges is true when at least one field
        // differs from its original.
        _hasChanges.value = _hasModeChanged.value == true || _hasCarbsChanged.value == true ||
                _hasFiberChanged.value == true || _hasProteinChanged.value == true ||
                _hasFatChanged.value == true || _hasCarbToFiberChanged.value == true
    }

    val hasChanges: LiveData<Boolean> = _hasChanges
    val macroDefaults: MacroDefaultsResponse? get() = _macroDefaults
    val originalMacronutrientTargetMode: MacronutrientTargetMode? get() = _originalMacronutrientTargetMode
    val originalMacronutrientTargets: MacronutrientTargets? get() = _originalMacronutrientTargets

    /**
     * Numbers are passed by position in the order carbs, fiber, protein, fat, carb-to-fiber, and
     * unset ones become 0. For example, with only carbs set to 150, the targets are (150, 0, 0, 0,
     * 0), always non-null even if the originals were null.
     */
    fun buildEditedData(): EditedMacroTargetsData {
        return EditedMacroTargetsData(
            macronutrientTargetMode = _editedMacronutrientTargetMode.value,
            macronutrientTargets = MacronutrientTargets(
                _editedCarbs.value ?: 0,
                _editedFiber.value ?: 0,
                _editedProtein.value ?: 0,
                _editedFat.value ?: 0,
                _editedCarbToFiber.value ?: 0
            )
        )
    }

    /**
     * Throws away the edits but keeps the originals and defaults, so afterwards hasChanges is
     * false.
     */
    fun resetEdits() {
        _editedMacronutrientTargetMode.value = _originalMacronutrientTargetMode
        _editedCarbs.value = _originalMacronutrientTargets?.carbohydrates
        _editedFiber.value = _originalMacronutrientTargets?.fiber
        _editedProtein.value = _originalMacronutrientTargets?.protein
        _editedFat.value = _originalMacronutrientTargets?.fat
        _editedCarbToFiber.value = _originalMacronutrientTargets?.carbToFiber

        updateChangeFlags()
    }

    fun setEditedCarbToFiber(
        newCarbToFiber: Int?
    ) {
        this._editedCarbToFiber.value = newCarbToFiber
        updateChangeFlags()
    }

    fun setEditedCarbs(
        newCarbs: Int?
    ) {
        this._editedCarbs.value = newCarbs
        updateChangeFlags()
    }

    fun setEditedFat(
        newFat: Int?
    ) {
        this._editedFat.value = newFat
        updateChangeFlags()
    }

    fun setEditedFiber( newFiber: Int?) {
        this._editedFiber.value = newFiber
        updateChangeFlags()
    }

    fun setEditedMacronutrientTargetMode(newMode: MacronutrientTargetMode?) {
        this._editedMacronutrientTargetMode.value = newMode
        updateChangeFlags()
    }

    /**
     * Overwrites any pending edits with the new baseline, so hasChanges ends up false.
     */
    fun replaceOriginals(
        newMode: MacronutrientTargetMode?,
        newTargets: MacronutrientTargets?,
        response: MacroDefaultsResponse?
    ) {
        this._originalMacronutrientTargetMode = newMode
        this._originalMacronutrientTargets = newTargets
        this._macroDefaults = response

        this._editedMacronutrientTargetMode.value = newMode
        this._editedCarbs.value = newTargets?.carbohydrates
        this._editedFiber.value = newTargets?.fiber
        this._editedProtein.value = newTargets?.protein
        this._editedFat.value = newTargets?.fat
        this._editedCarbToFiber.value = newTargets?.carbToFiber

        updateChangeFlags()
    }

    fun setEditedProtein(
        newProtein: Int?
    ) {
        this._editedProtein.value = newProtein
        updateChangeFlags()
    }
}
