package com.drarirel.amp.feature_v2.menu.setting.myfood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.schema.myfood.HealthGoal

/**
 * Manages the state of the health goal section including original data,
 * edited data, and change tracking.
 *
 * Uses AndroidX ViewModel to ensure data persistence across configuration
 * changes like screen rotation.
 */
class MyFoodHealthGoalSectionEditableViewModel(
    goal: HealthGoal?,
    heightFeet: Int?,
    heightInches: Int?,
    idealWeightLbs: Int?
) : ViewModel() {

    // Original values (for cancel/reset)
    private var _originalGoal: HealthGoal? = goal
    /**
     * Originals are plain fields, not LiveData. Only construction and rebase change them, and
     * reset returns to them.
     */
    private var _originalHeightFeet: Int? = heightFeet
    private var _originalHeightInches: Int? = heightInches
    private var _originalIdealWeightLbs: Int? = idealWeightLbs

    // Edited values (current state)
    private val _editedGoal = MutableLiveData<HealthGoal?>(goal)
    private val _editedHeightFeet = MutableLiveData<Int?>(heightFeet)
    private val _editedHeightInches = MutableLiveData<Int?>(heightInches)
    private val _editedIdealWeightLbs = MutableLiveData<Int?>(idealWeightLbs)

    // Change flags
    private val _hasGoalChanged = MutableLiveData(false)
    private val _hasHeightChanged = MutableLiveData(false)

    // MARK: - Public Getters

    val originalGoal: HealthGoal?
        get() = _originalGoal

    val originalHeightFeet: Int?
        get() = _originalHeightFeet

    val originalHeightInches: Int?
        get() = _originalHeightInches

    val originalIdealWeightLbs: Int?
        get() = _originalIdealWeightLbs

    val editedGoal: LiveData<HealthGoal?> = _editedGoal
    val editedHeightFeet: LiveData<Int?> = _editedHeightFeet
    val editedHeightInches: LiveData<Int?> = _editedHeightInches
    val editedIdealWeightLbs: LiveData<Int?> = _editedIdealWeightLbs
    val hasGoalChanged: LiveData<Boolean> = _hasGoalChanged
    val hasHeightChanged: LiveData<Boolean> = _hasHeightChanged

    // MARK: - Public Setters

    /**
     * Updates the goal and optionally recomputes change flags.
     */
    fun updateGoal(goal: HealthGoal?, recomputeFlags: Boolean = true) {
        // LiveData setValue must run on the main thread, and so must every update and reset method
        // here.
        _editedGoal.value = goal
        // Passing false lets callers batch several updates. The flags stay stale until a later
        // call recomputes them.
        if (recomputeFlags) {
            updateChangeFlags()
        }
    }

    /**
     * Updates the height and optionally recomputes change flags.
     */
    fun updateHeight(feet: Int?, inches: Int?, recomputeFlags: Boolean = true) {
        _editedHeightFeet.value = feet
        _editedHeightInches.value = inches
        if (recomputeFlags) {
            updateChangeFlags()
        }
    }

    /**
     * Updates the ideal weight and optionally recomputes change flags.
     */
    fun updateIdealWeight(idealWeight: Int?, recomputeFlags: Boolean = true) {
        _editedIdealWeightLbs.value = idealWeight
        if (recomputeFlags) {
            updateChangeFlags()
        }
    }

    /**
     * Rebases the ViewModel with new "original" values and sets the "edited" values to match.
     * Clears change flags after rebasing.
     */
    fun rebase(goal: HealthGoal?, heightFeet: Int?, heightInches: Int?, idealWeightLbs: Int?) {
        _originalGoal = goal
        _originalHeightFeet = heightFeet
        _originalHeightInches = heightInches
        _originalIdealWeightLbs = idealWeightLbs

        // Update edited values to match new original values
        _editedGoal.value = goal
        _editedHeightFeet.value = heightFeet
        _editedHeightInches.value = heightInches
        // After this assignment, edited equals original for every field.
        _editedIdealWeightLbs.value = idealWeightLbs

        // Clear change flags since edited values now equal the originals
        updateChangeFlags()
    }

    // MARK: - Data Transfer

    data class EditedHealthGoalData(
        val goal: HealthGoal?,
        val heightFeet: Int?,
        val heightInches: Int?,
        val idealWeightLbs: Int?
    )

    // MARK: - Actions

    /**
     * Resets all edited values back to original values and clears change flags.
     */
    fun reset() {
        _editedGoal.value = _originalGoal
        _editedHeightFeet.value = _originalHeightFeet
        _editedHeightInches.value = _originalHeightInches
        _editedIdealWeightLbs.value = _originalIdealWeightLbs
        /**
         * Every edited value now equals its original, so both flags become false.
         */
        updateChangeFlags()
    }

    /**
     * Builds and returns the current edited data snapshot.
     */
    fun buildEditedData(): EditedHealthGoalData {
        return EditedHealthGoalData(
            goal = _editedGoal.value,
            heightFeet = _editedHeightFeet.value,
            heightInches = _editedHeightInches.value,
            idealWeightLbs = _editedIdealWeightLbs.value
        )
    }

    // MARK: - Private Helpers

    /**
     * Updates change flags based on current edited values vs original values.
     */
    private fun updateChangeFlags() {
        // Check for goal change
        val goalChanged = (_editedGoal.value != _originalGoal)

        // Check for height change
        val heightChanged = (_editedHeightFeet.value != _originalHeightFeet) ||
                (_editedHeightInches.value != _originalHeightInches)

        // Ideal weight is compared by neither flag. Height counts as changed if either feet or
        // inches differs, and null differs from 0.
        _hasGoalChanged.value = goalChanged
        _hasHeightChanged.value = heightChanged
    }

    // MARK: - Factory

    companion object {
        /**
         * Factory method to create the ViewModel with initial data.
         */
        fun createFactory(
            goal: HealthGoal?,
            heightFeet: Int?,
            heightInches: Int?,
            idealWeightLbs: Int?
        ): ViewModelProvider.Factory {
            // ViewModelProvider calls create only when no instance exists yet for the owner and
            // key. Later factories with different values are ignored, and rebase updates the
            // values instead.
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is not checked, so this factory must only be used to request this
                 * ViewModel class.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MyFoodHealthGoalSectionEditableViewModel(
                        goal, heightFeet, heightInches, idealWeightLbs
                    ) as T
                }
            }
        }
    }
}
