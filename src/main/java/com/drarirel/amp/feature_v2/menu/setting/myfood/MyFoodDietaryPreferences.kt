/*
 * Displays a user's saved dietary needs as chips and lets the user edit the set in place with
 * cancel and save buttons. bind must run before any button is tapped, because the click handlers
 * read the lateinit viewModel. In view mode the chip group holds only the saved values, all styled
 * as selected. Edit mode swaps in the full available list with the edited selection. Chip taps go
 * to toggleDietaryNeed, whose LiveData then restyles the chips. Saving disables the controls and
 * hands off to onSaveClicked, and the host re-enables them through onSaveSucceeded or cancelEdit.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.drarirel.amp.databinding.LayoutMyFoodDietaryPreferencesBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager

class MyFoodDietaryPreferences @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutMyFoodDietaryPreferencesBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Gates the hasChanges observer, so the Save button follows changes only while editing.
     */
    private var isEditMode: Boolean = false
    private lateinit var viewModel: MyFoodDietaryNeedsSectionEditableViewModel

    var onSaveClicked: (() -> Unit)? = null

    init {
        val color = ProgramManager.getInstance()
            .resolveColor(ProgramManager.getInstance().getBackgroundColor())
        binding.editButton.setTextColor(color)

        binding.editButton.setOnClickListener { enterEditMode() }
        binding.btnCancel.setOnClickListener {
            // Resets before leaving, so the edited set matches the saved one and the next edit
            // session starts clean.
            viewModel.reset()
            exitEditMode()
        }
        binding.btnSave.setOnClickListener {
            // The controls stay disabled until the host calls onSaveSucceeded or cancelEdit.
            disableActionButtons()
            onSaveClicked?.invoke()
        }
    }

    private fun enterEditMode() {
        isEditMode = true
        binding.editButton.visibility = View.GONE
        binding.confirmGroup.visibility = View.VISIBLE
        setEmptyState(false)
        val vm = viewModel
        // When the available list is null, the view-mode chips (the saved values) stay in place.
        vm.availableDietariesList?.let { binding.dietaryChipGroup.availableDietaries = it }
        binding.dietaryChipGroup.setSelectedDietaries(vm.editedDietaryNeeds.value)
        binding.dietaryChipGroup.setInteractionEnabled(true)
        binding.btnCancel.isEnabled = true
        // Save is enabled only when the edited set differs from the saved one.
        binding.btnSave.isEnabled = vm.hasChanges.value == true
    }

    private fun exitEditMode() {
        isEditMode = false
        binding.editButton.visibility = View.VISIBLE
        binding.confirmGroup.visibility = View.GONE
        val vm = viewModel
        // Rebuilds the chips from the saved set only when it is non-null. With null, the previous
        // chips remain but the empty state hides them.
        vm.originalDietaryNeeds?.let { binding.dietaryChipGroup.availableDietaries = it.toList() }
        binding.dietaryChipGroup.setSelectedDietaries(vm.originalDietaryNeeds)
        binding.dietaryChipGroup.setInteractionEnabled(false)
        setEmptyState(vm.originalDietaryNeeds.isNullOrEmpty())
    }

    // Set up the view-only display
    private fun showViewOnly() {
        // Draws the same display as exitEditMode but leaves isEditMode and the edit button
        // untouched.
        val vm = viewModel
        vm.originalDietaryNeeds?.let { binding.dietaryChipGroup.availableDietaries = it.toList() }
        binding.dietaryChipGroup.setSelectedDietaries(vm.originalDietaryNeeds)
        binding.dietaryChipGroup.setInteractionEnabled(false)
        setEmptyState(vm.originalDietaryNeeds.isNullOrEmpty())

        binding.confirmGroup.visibility = View.GONE
    }

    private fun disableActionButtons() {
        binding.btnSave.isEnabled = false
        binding.btnCancel.isEnabled = false
        binding.dietaryChipGroup.setInteractionEnabled(false)
    }

    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.tvEmptyDietary.visibility = View.VISIBLE
            binding.dietaryChipGroup.visibility = View.GONE
        } else {
            binding.dietaryChipGroup.visibility = View.VISIBLE
            binding.tvEmptyDietary.visibility = View.GONE
        }
    }

    /**
     * Stays in edit mode. Save becomes active again only while hasChanges is still true.
     */
    fun onSaveSucceeded(message: String?) {
        binding.dietaryChipGroup.setInteractionEnabled(true)
        binding.btnCancel.isEnabled = true
        binding.btnSave.isEnabled = viewModel.hasChanges.value == true
    }

    /**
     * Unlike the cancel button, this path does not call viewModel.reset. The edited set keeps its
     * value and reappears on the next enterEditMode.
     */
    fun cancelEdit() {
        binding.btnSave.isEnabled = true
        binding.btnCancel.isEnabled = true
        binding.dietaryChipGroup.setInteractionEnabled(true)
        showViewOnly()
        exitEditMode()
    }

    fun bind(vm: MyFoodDietaryNeedsSectionEditableViewModel, lifecycleOwner: LifecycleOwner) {
        viewModel = vm

        // Draws the saved data before any observer is attached.
        showViewOnly()

        // The chip group reports a one-element set, and only its first element is toggled. An
        // empty set does nothing.
        binding.dietaryChipGroup.onSelectionChanged = { selection ->
            selection.firstOrNull()?.let { vm.toggleDietaryNeed(it) }
        }

        // Runs in either mode, restyling the current chips from the edited set whenever it
        // changes, including after reset or updateDietaryNeeds.
        vm.editedDietaryNeeds.observe(lifecycleOwner) { selected ->
            binding.dietaryChipGroup.setSelectedDietaries(selected)
        }

        vm.hasChanges.observe(lifecycleOwner) { hasChanges ->
            if (isEditMode) binding.btnSave.isEnabled = hasChanges
        }
    }
}
