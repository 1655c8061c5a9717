package com.drarirel.amp.feature_v2.menu.setting.myfood

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutMyFoodMacronutrientsTargetBinding
import com.drarirel.amp.feature_v2.uicomponent.NovaToggleButtonView
import com.drarirel.amp.schema.myfood.MacronutrientTargetMode
import com.drarirel.amp.utils.ResourceUtils

/**
 * Custom UI component for managing user-defined macronutrient targets
 * used in My Food Setting.
 *
 * Features:
 * - Allows the user to manually edit carbs, fiber, protein, fat,
 *   and carb-to-fiber ratio targets.
 * - Displays and enforces validation using [MyFoodMacroValidationRules].
 * - Toggles between "Custom" and "Guided" modes, where guided mode auto-applies
 *   the macro defaults provided by the model.
 * - Integrates with a [MyFoodMacroTargetsSectionEditableViewModel] for state tracking.
 *
 * API notes:
 * - The user-provided model is held by the view (via `viewModel` backing field).
 * - No ViewModel instance is created by the view.
 * - Backend macros are optional; guided mode falls back gracefully when missing.
 * - Guided mode is treated as read-only (inputs are disabled).
 */
class MyFoodMacronutrientsTarget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /* -------------------------------------------------
       View / State backing
       ------------------------------------------------- */

    /** Binding for the layout. */
    private val binding = LayoutMyFoodMacronutrientsTargetBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Backing field for the injected edit model.
     * The model is the single source of truth for the targets.
     */
    private lateinit var viewModel: MyFoodMacroTargetsSectionEditableViewModel

    /** Indicates whether guided (backend) mode is currently enabled. */
    private var isGuidedMode: Boolean = false

    /** Tracks whether all inputs currently satisfy validation rules. */
    private var allInputsValid: Boolean = true

    /**
     * Optional callback invoked when the Save button is clicked,
     * after interaction has been disabled.
     */
    var onSaveClicked: (() -> Unit)? = null

    /* -------------------------------------------------
       Initialization
       ------------------------------------------------- */

    init {
        // Populate initial drawables
        binding.carbInput.binding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_my_food_log_carbs))
        binding.fiberInput.binding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_my_food_log_fiber))
        binding.fatInput.binding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_my_food_log_fat))
        binding.proteinInput.binding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_my_food_log_protein))
        // The ratio row shows no icon.
        binding.carbToFiberRatioInput.binding.ivIconContainer.visibility = GONE

        // Macronutrient labels
        binding.carbInput.binding.tvName.text = context.getString(R.string.connect_care_carbs)
        binding.fiberInput.binding.tvName.text = context.getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_fiber_type)
        binding.fatInput.binding.tvName.text = context.getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_fat_type)
        binding.proteinInput.binding.tvName.text = context.getString(R.string.my_food_photo_edit_ingredient_macro_tool_tip_protein_type)

        // Carb-to-fiber ratio specific formatting
        binding.carbToFiberRatioInput.binding.tvName.text = context.getString(R.string.my_food_setting_macronutrients_carb_to_fiber)
        binding.carbToFiberRatioInput.binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        binding.carbToFiberRatioInput.binding.edQuantityContainer.apply {
            // The entered number is the carb side of the ratio. For example, 10 displays as
            // "10:1".
            suffixText = ":1"
            setSuffixTextAppearance(R.style.RegularText)

            // Both states use the same color, so the ":1" suffix looks the same when the input is
            // disabled in guided mode.
            setSuffixTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf()
                    ),
                    intArrayOf(
                        ResourceUtils.getColor(R.color.neutral_grayscale_700),
                        ResourceUtils.getColor(R.color.neutral_grayscale_700)
                    )
                )
            )
        }

        binding.carbToFiberRatioInput.setIsCarbToFiberRatio(true)

        // Apply validation ranges
        binding.carbInput.setMin(MyFoodMacroValidationRules.getCarbs().min)
        binding.carbInput.setMax(MyFoodMacroValidationRules.getCarbs().max)
        binding.fiberInput.setMin(MyFoodMacroValidationRules.getFiber().min)
        binding.fiberInput.setMax(MyFoodMacroValidationRules.getFiber().max)
        binding.proteinInput.setMin(MyFoodMacroValidationRules.getProtein().min)
        binding.proteinInput.setMax(MyFoodMacroValidationRules.getProtein().max)
        binding.fatInput.setMin(MyFoodMacroValidationRules.getFat().min)
        binding.fatInput.setMax(MyFoodMacroValidationRules.getFat().max)
        binding.carbToFiberRatioInput.setMin(MyFoodMacroValidationRules.getCarbToFiber().min)
        binding.carbToFiberRatioInput.setMax(MyFoodMacroValidationRules.getCarbToFiber().max)

        // Listeners
        binding.root.setOnClickListener { onRootClicked(it) }
        binding.btnToggleMode.setListener(object : NovaToggleButtonView.NovaToggleButtonViewListener {
            override fun onToggled(isChecked: Boolean) {
                val onMessage =
                    context.getString(R.string.my_food_setting_macronutrients_toggle_on)
                val offMessage =
                    context.getString(R.string.my_food_setting_macronutrients_toggle_off)

                // Only the description label follows the toggle here. The mode change itself is
                // handled in onClicked.
                binding.lblGuidedModeInfo.text =
                    if (isChecked) onMessage else offMessage
            }

            override fun onClicked() {
                // 1. Determine intent
                val newMode = if (binding.btnToggleMode.isOn())
                    MacronutrientTargetMode.GUIDED
                else
                    MacronutrientTargetMode.CUSTOM

                // 2. Update canonical edited intent
                viewModel.setEditedMacronutrientTargetMode(newMode)

                // 3. Apply UI-only side effects for the target mode
                when (newMode) {
                    MacronutrientTargetMode.GUIDED ->
                        enableGuidedMode()

                    MacronutrientTargetMode.CUSTOM ->
                        enableCustomMode()
                }

                // 4. Toggle confirmation section visibility (computed once)
                if (viewModel.hasChanges.value == true) {
                    showConfirmGroupOnToggle()
                } else {
                    hideConfirmGroupOnToggle()
                }
            }

    })
        binding.btnCancel.setOnClickListener { onCancelClicked(it) }
        binding.btnSave.setOnClickListener { onSaveButtonClicked(it) }
    }

    /* -------------------------------------------------
       Model-Driven Reset
       ------------------------------------------------- */

    /**
     * Centralized method used to reset the view from the model
     * on bind, on cancel and when interaction is re-enabled.
     *
     * Responsibilities:
     * - Read the latest persisted targets from the model
     * - Apply them to the UI inputs
     * - Toggle guided/custom mode UI based on the same source of truth.
     */
    private fun updateModeUi() {
        // The persisted mode is read here, not the edited one, so every reset returns to the saved
        // state. A missing mode counts as CUSTOM.
        val mode = viewModel.originalMacronutrientTargetMode
            ?: MacronutrientTargetMode.CUSTOM

        binding.btnToggleMode.setChecked(mode == MacronutrientTargetMode.GUIDED)
        updateToggleDescriptionText(mode)

        // isGuidedMode must be set before updateSaveButton runs, because the Save rule reads it.
        // The guided and custom loaders also set it themselves for direct mode switches.
        isGuidedMode = (mode == MacronutrientTargetMode.GUIDED)

        if (isGuidedMode) {
            applyGuidedTargets()
        } else {
            loadCustomTargets()
        }

        hideConfirmGroup()
    }

    private fun updateToggleDescriptionText(mode: MacronutrientTargetMode) {
        val onMessage =
            context.getString(R.string.my_food_setting_macronutrients_toggle_on)
        val offMessage =
            context.getString(R.string.my_food_setting_macronutrients_toggle_off)

        binding.lblGuidedModeInfo.text =
            if (mode == MacronutrientTargetMode.GUIDED) onMessage else offMessage
    }

    /* -------------------------------------------------
       Lifecycle / Binding
       ------------------------------------------------- */

    /**
     * Attaches the view to an externally-managed edit model
     * and binds UI state to its edit state.
     *
     * Integration notes:
     * - Loads the persisted mode and targets into the inputs
     * - Observes the model's edit state to show or hide the confirm controls
     *
     * It does not create or own the model’s lifecycle.
     */
    fun bindViewModel(
        vm: MyFoodMacroTargetsSectionEditableViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // viewModel is lateinit. Toggle and Cancel clicks, and the other paths that touch it,
        // throw UninitializedPropertyAccessException until this has run. Each call also adds
        // another hasChanges observer.
        viewModel = vm

        // Initialize macronutrient toggle mode and editable inputs
        updateModeUi()

        // Observe edit state
        viewModel.hasChanges.observe(lifecycleOwner) { onEditStateChanged(it) }
    }

    /* -------------------------------------------------
       Save / Discard Flow
       ------------------------------------------------- */

    /**
     * Handles the Save button click.
     *
     * Disables user interaction immediately, then notifies
     * [onSaveClicked] so the screen can perform the save.
     */
    private fun onSaveButtonClicked(v: View) {
        // Interaction is disabled before the callback runs. This blocks a second tap from starting
        // another save, and lets a synchronous handler call restoreEditing or enableAllInputs
        // without that call being undone here.
        disableInteraction()
        onSaveClicked?.invoke()
    }


    /* -------------------------------------------------
       Mode / Input Coordination
       ------------------------------------------------- */

    /**
     * Hides the confirmation UI group.
     */
    private fun hideConfirmGroup() {
        binding.confirmGroup.visibility = GONE
    }

    /**
     * Loads backend-provided macro defaults as the active targets and
     * disables manual editing across all macro inputs.
     *
     * Notes:
     * - Writes the defaults to the model's edited values and to the UI inputs.
     * - Missing defaults are written to the edited values and passed
     *   to the inputs as null.
     */
    private fun applyGuidedTargets() {
        isGuidedMode = true

        val macros = viewModel.macroDefaults

        // Defaults are written even when missing, so the model matches the null the input below
        // shows for them.
        viewModel.setEditedCarbs(macros?.carbohydrates?.defaultGrams)
        viewModel.setEditedFiber(macros?.fiber?.defaultGrams)
        viewModel.setEditedProtein(macros?.protein?.defaultGrams)
        viewModel.setEditedFat(macros?.fat?.defaultGrams)
        viewModel.setEditedCarbToFiber(macros?.carbToFiber?.defaultGrams)

        with(binding) {
            carbInput.setInitialValue(macros?.carbohydrates?.defaultGrams)
            fiberInput.setInitialValue(macros?.fiber?.defaultGrams)
            proteinInput.setInitialValue(macros?.protein?.defaultGrams)
            fatInput.setInitialValue(macros?.fat?.defaultGrams)
            // The ratio is stored in the same defaultGrams field as the gram targets.
            carbToFiberRatioInput.setInitialValue(macros?.carbToFiber?.defaultGrams)

            // The inputs are disabled because guided mode is read-only. Listeners attached by an
            // earlier custom load are not removed here.
            carbInput.setEnableDisableTextInput(false)
            fiberInput.setEnableDisableTextInput(false)
            proteinInput.setEnableDisableTextInput(false)
            fatInput.setEnableDisableTextInput(false)
            carbToFiberRatioInput.setEnableDisableTextInput(false)
        }
        updateSaveButton()
    }

    /**
     * Loads the saved custom targets (with backend defaults as input defaults)
     * and enables editing across all macro inputs.
     *
     * Notes:
     * - Writes the saved targets to the model's edited values and to the UI inputs.
     * - Sets change listeners so edits emit live updates to the model.
     * - Done key action dismisses keyboard and clears focus to end editing.
     */
    private fun loadCustomTargets() {
        isGuidedMode = false

        val macros = viewModel.macroDefaults

        with(binding) {
            // These set each input's default value. The saved targets are loaded separately as
            // initial values below.
            carbInput.setDefaultValue(macros?.carbohydrates?.defaultGrams)
            fiberInput.setDefaultValue(macros?.fiber?.defaultGrams)
            proteinInput.setDefaultValue(macros?.protein?.defaultGrams)
            fatInput.setDefaultValue(macros?.fat?.defaultGrams)
            carbToFiberRatioInput.setDefaultValue(macros?.carbToFiber?.defaultGrams)
        }

        val selectedTargets = viewModel.originalMacronutrientTargets

        // Targets are written even when null. Switching from guided to custom therefore replaces
        // the guided defaults in the edited state with the saved targets, or with null where none
        // are saved.
        viewModel.setEditedCarbs(selectedTargets?.carbohydrates)
        viewModel.setEditedFiber(selectedTargets?.fiber)
        viewModel.setEditedProtein(selectedTargets?.protein)
        viewModel.setEditedFat(selectedTargets?.fat)
        viewModel.setEditedCarbToFiber(selectedTargets?.carbToFiber)

        with(binding) {
            carbInput.setInitialValue(selectedTargets?.carbohydrates)
            fiberInput.setInitialValue(selectedTargets?.fiber)
            proteinInput.setInitialValue(selectedTargets?.protein)
            fatInput.setInitialValue(selectedTargets?.fat)
            carbToFiberRatioInput.setInitialValue(selectedTargets?.carbToFiber)

            carbInput.setEnableDisableTextInput(true)
            fiberInput.setEnableDisableTextInput(true)
            proteinInput.setEnableDisableTextInput(true)
            fatInput.setEnableDisableTextInput(true)
            carbToFiberRatioInput.setEnableDisableTextInput(true)

            // The listeners are attached on every custom load, so each edit updates the model and
            // re-runs validation.
            carbInput.onValueChanged = { onCarbChanged(it) }
            fiberInput.onValueChanged = { onFiberChanged(it) }
            proteinInput.onValueChanged = { onProteinChanged(it) }
            fatInput.onValueChanged = { onFatChanged(it) }
            carbToFiberRatioInput.onValueChanged = { onCarbToFiberRatioChanged(it) }

            carbInput.onDoneKeyActionListener = { onCarbDoneKey() }
            fiberInput.onDoneKeyActionListener = { onFiberDoneKey() }
            proteinInput.onDoneKeyActionListener = { onProteinDoneKey() }
            fatInput.onDoneKeyActionListener = { onFatDoneKey() }
            carbToFiberRatioInput.onDoneKeyActionListener = { onCarbToFiberRatioDoneKey() }
        }
        // Validation runs after the saved values are loaded, so a saved value outside its range
        // disables Save right away.
        validateInputs()
        updateSaveButton()
    }

    /* -------------------------------------------------
       Input Change Handlers
       ------------------------------------------------- */
    private fun onCarbChanged(value: Int?) {
        viewModel.setEditedCarbs(value)
        validateInputs()
    }

    private fun onFiberChanged(value: Int?) {
        viewModel.setEditedFiber(value)
        validateInputs()
     }

    private fun onProteinChanged(value: Int?) {
        viewModel.setEditedProtein(value)
        validateInputs()
    }

    private fun onFatChanged(value: Int?) {
        viewModel.setEditedFat(value)
        validateInputs()
    }

    private fun onCarbToFiberRatioChanged(value: Int?) {
        viewModel.setEditedCarbToFiber(value)
        validateInputs()
    }

    /* -------------------------------------------------
       Input Change Handlers — Done / IME action
       ------------------------------------------------- */

    private fun onCarbDoneKey() {
        dismissInputs()
    }

    private fun onFiberDoneKey() {
        dismissInputs()
    }

    private fun onProteinDoneKey() {
        dismissInputs()
    }

    private fun onFatDoneKey() {
        dismissInputs()
    }

    private fun onCarbToFiberRatioDoneKey() {
        dismissInputs()
    }

    /**
     * Dismisses the keyboard and clears focus from inputs.
     *
     * Used after the user commits a value from the IME action.
     */
    private fun dismissInputs() {
        hideKeyboard()
        clearEditFocus()
    }

    /**
     * Clears focus from all inputs.
     */
    private fun clearEditFocus() {

        with(binding) {
            carbInput.binding.edQuantity.clearFocus()
            fiberInput.binding.edQuantity.clearFocus()
            proteinInput.binding.edQuantity.clearFocus()
            fatInput.binding.edQuantity.clearFocus()
            carbToFiberRatioInput.binding.edQuantity.clearFocus()
        }
    }

    fun hideKeyboard() {

        listOf(
            binding.carbInput.binding.edQuantity,
            binding.fiberInput.binding.edQuantity,
            binding.proteinInput.binding.edQuantity,
            binding.fatInput.binding.edQuantity,
            binding.carbToFiberRatioInput.binding.edQuantity
        ).forEach { view ->
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            // With a null window token, such as when the view is not attached, this call does
            // nothing.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /* -------------------------------------------------
       UI Event Helpers
       ------------------------------------------------- */

    private fun onRootClicked(view: View) {
        clearEditFocus()
    }

    /**
     * Cancels editing and resets inputs back to the last saved state.
     */
    private fun onCancelClicked(v: View) {
        // The edits are discarded in the model before the view reloads from the original values.
        viewModel.resetEdits()
        updateModeUi()

        hideConfirmGroup()
    }


    /* -------------------------------------------------
       Guided / Custom Mode Transitions
       ------------------------------------------------- */

    /**
     * Switches the inputs to custom mode by loading the saved custom targets.
     */
    private fun enableCustomMode() {
        loadCustomTargets()
    }

    /**
     * Switches the inputs to guided mode by applying the backend defaults.
     */
    private fun enableGuidedMode() {
        applyGuidedTargets()
    }



    /* -------------------------------------------------
       Confirm / Cancel UI Clarification
       ------------------------------------------------- */

    /**
     * Reacts to edit state changes by showing or hiding the
     * confirmation controls.
     *
     * Notes:
     * - Edit state may be true for both Guided and Custom modes.
     * - Confirm / Cancel controls remain accessible in Guided mode.
     */
    private fun onEditStateChanged(hasChanges: Boolean?) {
        if (hasChanges == true) {
            showConfirmGroup()
        } else {
            hideConfirmGroup()
        }
    }

    /**
     * Shows the confirmation UI after the Guided/Custom mode was toggled
     * and pending changes exist.
     */
    private fun showConfirmGroupOnToggle() {
        showConfirmGroup()
    }

    /**
     * Hides the confirmation UI after the Guided/Custom mode was toggled
     * and no pending changes exist.
     */
    private fun hideConfirmGroupOnToggle() {
        hideConfirmGroup()
    }

    /**
     * Makes the save confirmation UI visible and refreshes
     * the Save button state.
     */
    private fun showConfirmGroup() {
        binding.confirmGroup.visibility = VISIBLE
        // Showing the group also refreshes Save, so it never appears with a stale enabled state.
        updateSaveButton()
    }

    private fun updateSaveButton() {
       // A null value, before LiveData's first emission, counts as no changes.
       val hasChanges = viewModel.hasChanges.value == true

        // Save needs pending changes. In guided mode the range check is skipped, because the
        // inputs are read-only and hold the model's defaults. allInputsValid is only recomputed by
        // validateInputs, which runs in custom mode, so a stale false left over from a custom
        // session cannot block a guided save.
        binding.btnSave.isEnabled =
            hasChanges && (isGuidedMode || allInputsValid)
    }

    private fun validateInputs() {
        allInputsValid =
            binding.carbInput.isQuantityInRange() &&
                    binding.fiberInput.isQuantityInRange() &&
                    binding.proteinInput.isQuantityInRange() &&
                    binding.fatInput.isQuantityInRange() &&
                    binding.carbToFiberRatioInput.isQuantityInRange()

        updateSaveButton()
    }

    /* -------------------------------------------------
       Interact  (during external screen save)
       ------------------------------------------------- */

    /**
     * Re-enables the text inputs (custom mode only) and the Cancel button,
     * then refreshes the Save button state.
     */
    fun restoreEditing(message: String?) {
        // In guided mode the text inputs stay disabled, so the read-only rule still holds after a
        // save attempt.
        if (!isGuidedMode) {
            binding.carbInput.setEnableDisableTextInput(true)
            binding.fiberInput.setEnableDisableTextInput(true)
            binding.proteinInput.setEnableDisableTextInput(true)
            binding.fatInput.setEnableDisableTextInput(true)
            binding.carbToFiberRatioInput.setEnableDisableTextInput(true)
        }
        binding.btnCancel.isEnabled = true
        updateSaveButton()
    }

    /**
     * Disables all inputs and action buttons while a save is in progress.
     */
    fun disableInteraction() {
        binding.carbInput.setInteractionEnabled(false)
        binding.fiberInput.setInteractionEnabled(false)
        binding.proteinInput.setInteractionEnabled(false)
        binding.fatInput.setInteractionEnabled(false)
        binding.carbToFiberRatioInput.setInteractionEnabled(false)

        // Both buttons are disabled directly here. Only restoreEditing or enableAllInputs turn
        // them back on.
        binding.btnSave.isEnabled = false
        binding.btnCancel.isEnabled = false
    }

    /**
     * Re-enables all inputs and action buttons, then resets
     * the view from the model.
     */
    fun enableAllInputs() {
        // These true values are provisional. updateModeUi below ends in updateSaveButton, which
        // sets Save back to the hasChanges/validity rule, so Save is not left enabled with nothing
        // to save.
        binding.btnSave.isEnabled = true
        binding.btnCancel.isEnabled = true

        binding.carbInput.setInteractionEnabled(true)
        binding.fiberInput.setInteractionEnabled(true)
        binding.proteinInput.setInteractionEnabled(true)
        binding.fatInput.setInteractionEnabled(true)
        binding.carbToFiberRatioInput.setInteractionEnabled(true)

        // This reloads from the model's original mode and targets and overwrites the edited
        // values, so any unsaved edits are dropped.
        updateModeUi()
    }
}
