/*
 * A settings card that shows the user's primary health goal, height and a derived ideal body
 * weight, and lets the user edit the goal and height in place. After bind, the card fills from the
 * view model's original values and observes its change flags to show the warning rows. In edit
 * mode, each height change from the validator goes to the view model and recomputes the ideal
 * weight from the stored user's sex. Save reads the view model's edited values, disables the
 * inputs and hands them to onSaveClicked. The host then calls onSaveFinished, and either
 * restoreSavedValues or collapseHealthGoalDropdown as needed.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutMyFoodPrimaryHealthGoalBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.myfood.HealthGoal
import com.drarirel.amp.schema.myfood.Sex
import com.drarirel.amp.uicomponent.myfoodtooltip.IdealBodyWeightTooltipView
import com.drarirel.amp.uicomponent.span.CustomTypefaceSpan
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Locale

class MyFoodPrimaryHealthGoal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Allowed height bounds handed to the validator: feet 3 to 8 and inches 0 to 11.
         */
        const val MIN_FEET = 3
        const val MAX_FEET = 8
        const val MIN_INCHES = 0
        const val MAX_INCHES = 11
    }

    private val binding: LayoutMyFoodPrimaryHealthGoalBinding = LayoutMyFoodPrimaryHealthGoalBinding.inflate(LayoutInflater.from(context), this, true)

    private var isEditMode = false
    /**
     * Must be set through bind before any cancel, save, restore or height change, or a lateinit
     * access exception is thrown; only onHealthGoalSelected checks it.
     */
    private lateinit var viewModel: MyFoodHealthGoalSectionEditableViewModel
    private val heightValidator =
        MyFoodHeightInputValidator(MIN_FEET, MAX_FEET, MIN_INCHES, MAX_INCHES)


    /**
     * Receives goal, feet, inches and ideal weight in pounds; the inputs stay disabled until
     * onSaveFinished is called.
     */
    var onSaveClicked: ((HealthGoal, Int, Int, Int) -> Unit)? = null
    /**
     * Built on the first tap of the info icon and reused after that.
     */
    private val balloon by lazy { createBalloon(context) }

    init {
        val programColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().backgroundColor)
        binding.editButton.setTextColor(programColor)
        binding.healthGoalDropdown.onItemSelected = {
            onHealthGoalSelected(it)
        }
        binding.root.setOnClickListener { onContainerClicked(it) }
        binding.editButton.setOnClickListener { onEditButtonClicked(it) }
        binding.ivInfo.setOnClickListener { onInfoClicked(it) }
        binding.btnCancel.setOnClickListener { onCancelClicked(it) }
        binding.btnSave.setOnClickListener { onSaveButtonClicked(it) }
        binding.feetInput.setOnFocusChangeListener { v, hasFocus ->  onFeetFocusChanged(context, this, v, hasFocus) }
        binding.inchInput.setOnFocusChangeListener { v, hasFocus -> onInchFocusChanged(context, this, v, hasFocus) }
        setupHeightValidator()
        // Save becomes enabled only while the validator reports valid height text.
        heightValidator.onValidationChanged = { isValid ->
            updateSaveButtonEnabled(isValid)
        }
        heightValidator.onHeightChanged = { feet, inches ->
            onHeightChanged(feet, inches)
        }
        // The card starts read-only, so the dropdown is disabled until enterEditMode.
        binding.healthGoalDropdown.applyEnabledState(false)
    }

    private fun onHealthGoalSelected(goal: HealthGoalUI) {
        val healthGoal = HealthGoalUI.toKey(goal)
        // The dropdown may report a selection before a view model is bound.
        if (this::viewModel.isInitialized) {
            viewModel.updateGoal(healthGoal)
        }
    }

    private fun onContainerClicked(view: View?) {
        clearInputFocus()
    }

    private fun onEditButtonClicked(view: View?) {
        enterEditMode()
    }

    private  fun onInfoClicked(view: View?) {
        balloon.showAlignBottom(binding.ivInfo)
    }

    private fun onCancelClicked(view: View?) {
        // The view model is reset before its original values are copied back into the views, so
        // the card shows the state from before the edit.
        viewModel.reset()
        updateFromViewModel()
        exitEditMode()
    }

    private fun onSaveButtonClicked(view: View?) {
        val feet = viewModel.editedHeightFeet.value
        val inches = viewModel.editedHeightInches.value
        val idealWeight = viewModel.editedIdealWeightLbs.value
        val goal = viewModel.editedGoal.value
        // Returns silently if any edited value is missing or the height text fails validation,
        // leaving the controls unchanged.
        if (feet == null || inches == null || !heightValidator.isValid || idealWeight == null || goal == null) return
        disableInputs()
        onSaveClicked?.invoke(goal, feet, inches, idealWeight)
    }

    /**
     * Swaps the read-only height text for the feet and inch inputs and enables Cancel; Save
     * follows the validator instead.
     */
    private fun enterEditMode() {
        isEditMode = true
        binding.healthGoalDropdown.applyEnabledState(true)
        binding.editButton.setVisibility(GONE)
        binding.confirmGroup.setVisibility(VISIBLE)
        binding.heightInputsGroup.setVisibility(VISIBLE)
        binding.heightValue.setVisibility(GONE)
        binding.btnCancel.setEnabled(true)
        binding.feetInput.setEnabled(true)
        binding.inchInput.setEnabled(true)
    }

    private fun exitEditMode() {
        isEditMode = false
        binding.healthGoalDropdown.applyEnabledState(false)
        binding.editButton.setVisibility(VISIBLE)
        binding.confirmGroup.setVisibility(GONE)
        binding.heightInputsGroup.setVisibility(GONE)
        binding.heightValue.setVisibility(VISIBLE)
        // Re-enables the inputs that disableInputs turned off, while they are hidden; the Save and
        // Cancel enabled states are left as they are.
        binding.feetInput.setEnabled(true)
        binding.inchInput.setEnabled(true)
        clearInputFocus()
    }

    /**
     * Reads the original values, not the edited ones; the height fields are written only when both
     * feet and inches exist, and an unknown goal key leaves the dropdown unchanged.
     */
    private fun updateFromViewModel() {
        val vm = viewModel
        val healthGoalUI = HealthGoalUI.fromKey(vm.originalGoal)
        healthGoalUI?.let { setSelectedHealthGoalDropdown(it) }
        val feet = vm.originalHeightFeet
        val inches = vm.originalHeightInches
        if (feet != null && inches != null) {
            setHeightFeetInputValue(feet)
            setHeightInchesInputValue(inches)
            updateHeightValueText(feet, inches)
        }
        // The weight is written even when null, which leaves only a space and the unit label.
        setIdealWeightLbsText(vm.originalIdealWeightLbs)
    }

    /**
     * For 5 and 7, builds a semibold "5", a space and the colored feet label, then three spaces,
     * then "7", a space and the inch label; a null part keeps only its label.
     */
    private fun updateHeightValueText(feet: Int?, inches: Int?) {
        val color = ResourceUtils.getColor(R.color.gray_color_22)
        val ftText = context.getString(R.string.my_food_setting_primary_health_goal_ideal_body_weight_ft_label)
        val inText = context.getString(R.string.my_food_setting_primary_health_goal_ideal_body_weight_in_label)
        val feetSpannable = createStyledValueText(feet?.toString(), ftText, color)
        val inchesSpannable = createStyledValueText(inches?.toString(), inText, color)
        val combinedSpannable = SpannableStringBuilder().apply {
            append(feetSpannable)
            append("   ")
            append(inchesSpannable)
        }
        binding.heightValue.text = combinedSpannable
    }

    private fun setupHeightValidator() {
        heightValidator.attachTextWatchers(binding.feetInput, binding.inchInput, binding.tvErrorFeet, binding.tvErrorInch)
    }

    private fun disableInputs() {
        binding.btnSave.isEnabled = false
        binding.btnCancel.isEnabled = false
        binding.feetInput.isEnabled = false
        binding.inchInput.isEnabled = false
    }

    private fun onHeightChanged(feet: Int?, inches: Int?) {
        viewModel.updateHeight(feet, inches)
        updateIdealWeight(feet, inches)
    }

    /**
     * A null feet or inches count as 0; the stored sex is compared in upper case, and any value
     * other than the female one uses the male formula.
     */
    private fun updateIdealWeight(feet: Int?, inches: Int?){
        val f = feet ?: 0
        val i = inches ?: 0
        // Throws if no user is loaded into SharedDataManager.
        val sex = SharedDataManager.getInstance().user.value!!.profile.gender
        // Example: a female at 5 ft 4 in has 64 inches, 4 above the base, so 100 + 4 × 5 = 120; a
        // male at 5 ft 10 in gets 106 + 10 × 6 = 166; a female at 3 ft 0 in computes -20 and is
        // raised to 81.
        val idealWeight = if (sex.uppercase(Locale.getDefault()) == Sex.FEMALE.value) MyFoodSettingUtils.calculateFemaleIdealWeight(f, i) else MyFoodSettingUtils.calculateMaleIdealWeight(f, i)
        setIdealWeightLbsText(idealWeight)
        // The label and the view model are updated together, so Save sends the same weight the
        // user sees.
        viewModel.updateIdealWeight(idealWeight)
    }

    fun setIdealWeightLbsText(idealWeightLbs: Int?) {
        val gramesText = context.getString(R.string.weight_lbs)
        val color = ResourceUtils.getColor(R.color.gray_color_22)
        val bindingWeight = createStyledValueText(idealWeightLbs?.toString(), gramesText, color)
        binding.idealBodyWeightValue.text = bindingWeight
    }

    fun setSelectedHealthGoalDropdown(goal: HealthGoalUI) {
        binding.healthGoalDropdown.selectedGoal = goal
    }
    private fun setHeightFeetInputValue(value: Int?) {
        val text = value?.toString() ?: ""
        binding.feetInput.setText(text)
    }

    private fun setHeightInchesInputValue(value: Int?) {
        val text = value?.toString() ?: ""
        binding.inchInput.setText(text)
    }

    /**
     * Produces the value in semibold, a space, and then the label in the given color; a null value
     * produces a space followed by the label.
     */
    private fun createStyledValueText(value: String?, subText: String, textColor: Int?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val valueText = value ?: ""
        builder.append(valueText)
        if (valueText.isNotEmpty()) {
            val valueFont = FontUtils.getDMSansSemiBold()
            val valueTypefaceSpan = CustomTypefaceSpan("", valueFont)
            // Exclusive bounds keep text appended later from taking on this style.
            builder.setSpan(valueTypefaceSpan, 0, valueText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(" ")
        val subStart = builder.length
        builder.append(subText)
        if (textColor != null && subText.isNotEmpty()) {
           builder.setSpan(ForegroundColorSpan(textColor), subStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private fun clearInputFocus() {
        binding.feetInput.clearFocus()
        binding.inchInput.clearFocus()
    }

    fun collapseHealthGoalDropdown() {
        binding.healthGoalDropdown.dismissAndClearFocus()
    }

    /**
     * Undoes disableInputs once the save call has finished, whether or not it succeeded.
     */
    fun onSaveFinished(message: String?) {
        binding.btnSave.isEnabled = true
        binding.btnCancel.isEnabled = true
        binding.feetInput.isEnabled = true
        binding.inchInput.isEnabled = true
    }

    /**
     * Writes the edited values into the views, with null heights as empty fields, then leaves edit
     * mode and hides both change warnings.
     */
    fun restoreSavedValues() {
        val viewModel = this.viewModel
        val healthGoalUI = HealthGoalUI.fromKey(viewModel.editedGoal.value)
        val feet = viewModel.editedHeightFeet.value
        val inches = viewModel.editedHeightInches.value
        val weight = viewModel.editedIdealWeightLbs.value
        setHeightFeetInputValue(feet)
        setHeightInchesInputValue(inches)
        updateHeightValueText(feet, inches)
        setIdealWeightLbsText(weight)
        if (healthGoalUI != null) {
            setSelectedHealthGoalDropdown(healthGoalUI)
        }
        exitEditMode()
        binding.changeGoalWarningGroup.setVisibility(GONE)
        binding.changeHeightWarningGroup.setVisibility(GONE)
    }

    /**
     * Fills the views from the original values before observing, so the warning rows follow
     * hasGoalChanged and hasHeightChanged only while lifecycleOwner is active.
     */
    fun bind(vm: MyFoodHealthGoalSectionEditableViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = vm
        updateFromViewModel()
        vm.hasGoalChanged.observe(lifecycleOwner, Observer { hasChanged -> updateChangeGoalWarning(hasChanged) })
        vm.hasHeightChanged.observe(lifecycleOwner, Observer { hasChanged ->  updateChangeHeightWarning(hasChanged) })
    }

    private fun updateChangeGoalWarning(show: Boolean) {
        binding.changeGoalWarningGroup.setVisibility(if (show) VISIBLE else GONE)
    }

    private fun updateChangeHeightWarning(show: Boolean) {
        binding.changeHeightWarningGroup.setVisibility(if (show) VISIBLE else GONE)
    }

    private fun updateSaveButtonEnabled(isValid: Boolean) {
        binding.btnSave.isEnabled = isValid
    }

    /**
     * A white tooltip with an arrow aligned to its anchor, the info icon, holding the ideal body
     * weight explanation.
     */
    private fun createBalloon(context: Context): Balloon {
        return Balloon.Builder(context).apply {
            setLayout(IdealBodyWeightTooltipView(context))
            setTextGravity(Gravity.START)
            setBackgroundColorResource(R.color.white)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowColorResource(R.color.tooltip_arrow)
            setElevation(4)
            setMargin(10)
            setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            setCornerRadius(4f)
        }.build()
    }

    /**
     * Hides the soft keyboard when the feet field loses focus; the inch handler below does the
     * same for its field.
     */
    private fun onFeetFocusChanged(context: Context, view: View, feet: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.feetInput.windowToken, 0)
        }
    }

    private fun onInchFocusChanged(context: Context, view: View, inch: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.inchInput.windowToken, 0)
        }
    }
}
