package com.drarirel.amp.feature_v2.menu.setting.myfood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.drarirel.amp.databinding.LayoutMyFoodEmptyGoalBinding
import com.drarirel.amp.schema.myfood.HealthGoal

/**
 * RU: Пустое состояние для MY FOOD, отображается когда цель пользователя не установлена.
 * Управляет UI и взаимодействием пользователя: выбор цели и ввод роста.
 *
 * EN: Empty state for MY FOOD, shown when the user goal is not set.
 * Manages UI and user interactions: goal selection and height input.
 */
class MyFoodEmptySetting @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_FEET = 5
        const val DEFAULT_INCHES = 6
    }

    /**
     * Passing true attaches the inflated layout directly to this FrameLayout.
     */
    private val binding = LayoutMyFoodEmptyGoalBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    //region RU: Имеет диапазон от 3' 0" до 8' 11"
        //EN: Has a range from 3' 0" to 8' 11"
    private val heightValidator = MyFoodHeightInputValidator(3, 8,
        0, 11)
    //endregion

    /**
     * Listener for Save button click, provides goal + height
     */
    var onSaveClicked: ((HealthGoal, Int, Int) -> Unit)? = null

    init {
        //region RU: блокируем кнопку сохранения, пока пользователь не выберет цель
            //EN: block the save button until the user selects a goal
        binding.btnSave.isEnabled = false
        //endregion

        binding.healthGoalDropdown.selectedGoal = null
        // The watchers are attached before the defaults below are written, so those values pass
        // through them. The validator's own listeners are only set further down, at the end of
        // init.
        bindHeightValidator()
        //region RU: имеет начальные значения, изменяемые пользователем
            //EN: has initial values that can be changed by the user
        binding.feetInput.setText(DEFAULT_FEET.toString())
        binding.inchInput.setText(DEFAULT_INCHES.toString())
        //endregion

        binding.root.setOnClickListener { onFocusClearClicked(it) }
        // The step buttons only rewrite the text. Enabling and disabling the buttons happens in
        // onHeightRangeChanged, driven by the validator's watchers.
        binding.btnTopFt.setOnClickListener { onFeetUpClicked(it) }
        binding.btnBottomFt.setOnClickListener { onFeetDownClicked(it) }
        binding.btnTopInch.setOnClickListener { onInchUpClicked(it) }
        binding.btnBottomInch.setOnClickListener { onInchDownClicked(it) }
        binding.healthGoalDropdown.onItemSelected = { onHealthGoalSelected(it) }
        binding.feetInput.setOnFocusChangeListener { view, isFocused ->
            onFeetFocusChanged(context,
                view, isFocused)
        }
        binding.inchInput.setOnFocusChangeListener { view, isFocused ->
            onInchFocusChanged(context,
                view, isFocused)
        }
        heightValidator.onValidationChanged = { isValid -> onHeightValidChanged(isValid) }
        heightValidator.onHeightChanged = { feet, inch -> onHeightRangeChanged(feet, inch) }
        binding.btnSave.setOnClickListener { onSaveButtonClicked(it) }
    }

    //region RU: Отключить верхнюю кнопку дюймов (пользователь достиг 11 дюймов)
        //EN: Deactivate the top inch button (the user has reached 11 inches)
    private fun disableTopInchButton() {
        binding.btnTopInch.isEnabled = false
        // Disabled buttons are dimmed to half alpha. Every enable helper restores alpha to 1, so
        // both properties must always change together.
        binding.btnTopInch.alpha = 0.5f
    }
    //endregion

    private fun enableBottomFtButton() {
        binding.btnBottomFt.isEnabled = true
        binding.btnBottomFt.alpha = 1f
    }

    private fun enableBottomInchButton() {
        binding.btnBottomInch.isEnabled = true
        binding.btnBottomInch.alpha = 1f
    }

    private fun enableTopFtButton() {
        binding.btnTopFt.isEnabled = true
        binding.btnTopFt.alpha = 1f

    }

    private fun enableTopInchButton() {
        binding.btnTopInch.isEnabled = true
        binding.btnTopInch.alpha = 1f
    }

    //region RU: Привяжите слушателей проверки к вводу пользователя
        //EN: Bind validation listeners to user input
    private fun bindHeightValidator() {
        heightValidator.attachTextWatchers(
            feetInput = binding.feetInput,
            inchInput = binding.inchInput,
            feetErrorTextView = binding.tvErrorFeet,
            inchErrorTextView = binding.tvErrorInch
        )
    }
    //endregion

    //region RU: Получить выбранную цель из выпадающего списка
        //EN: Get the selected goal from the dropdown
    private fun getSelectedHealthGoal(): HealthGoalUI? {
        return binding.healthGoalDropdown.selectedGoal
    }
    //endregion

    private fun onFocusClearClicked(view: View?) = clearInputFocus()

    //region RU: Увеличьте значение высоты в футах и обновите UI
        //EN: Increase the height value in feet and update UI
    private fun onFeetUpClicked(view: View?) {
        // Empty or non-numeric text counts as 0, so a press then yields 1.
        var feet = binding.feetInput.text.toString().toIntOrNull() ?: 0
        // From 8, +1 gives 9 and is pinned back to 8. The text is still rewritten, so the watchers
        // run again.
        feet++
        if (feet > 8) {
            //RU: Ограничивает значение 8 футами
            //EN: Caps at 8 feet
            binding.feetInput.setText("8")

            //RU: В этом случае дополнительная логика не требуется
            //EN: Additional logic is not needed in this case
            return
        }
        binding.feetInput.setText(feet.toString())
    }
    //endregion

    //region RU: Получение ввода и проверка высоты и цели
        //EN: Retrieve input and validate height + goal
    private fun onSaveButtonClicked(view: View?) {
        // Empty or non-numeric text parses to null, and then the click does nothing, even if the
        // button is enabled.
        val feet = binding.feetInput.text.toString().toIntOrNull()
        val inch = binding.inchInput.text.toString().toIntOrNull()

        // The goal gates saving through its key, not its selection. A selected entry whose key is
        // null also blocks the callback.
        val goal = HealthGoalUI.toKey(getSelectedHealthGoal())
        if (feet != null && inch != null && heightValidator.isValid && goal != null) {
            //RU: Вызовите обратный вызов с корректной целью и высотой
            //EN: Trigger the callback with valid goal + height
            onSaveClicked?.invoke(goal, feet, inch)
        }
    }
    //endregion

    //region RU: Уменьшить ввод футов с фиксацией от 0
        //EN: Decrease feet input with a 0 floor limit
    private fun onFeetDownClicked(view: View?) {
        // Empty text counts as 0, so a press gives -1 and is pinned to 0.
        var feet = binding.feetInput.text.toString().toIntOrNull() ?: 0
        feet--
        if (feet < 0) {
            //RU: Блокировать отрицательные значения
            //EN: Limit the range for negative values
            binding.feetInput.setText(0.toString())

            //RU: В этом случае дополнительная логика не требуется
            //EN: Additional logic is not needed in this case
            return
        }
        binding.feetInput.setText(feet.toString())
    }
    //endregion

    private fun onInchUpClicked(view: View?) {
        // Empty or non-numeric text counts as 0. From 11, +1 gives 12 and is pinned back to 11.
        var inch = binding.inchInput.text.toString().toIntOrNull() ?: 0
        inch++
        if (inch > 11) {
            //RU: Ограничивает значение 11 дюймами
            //EN: Caps at 11 inches
            binding.inchInput.setText("11")

            //RU: В этом случае дополнительная логика не требуется
            //EN: Additional logic is not needed in this case
            return
        }
        binding.inchInput.setText(inch.toString())
    }

    //region RU: Уменьшить ввод дюймов с ограничением на 0 дюймов
        //EN: Decrease inch input with a 0-inch floor
    private fun onInchDownClicked(view: View?) {
        // Empty text counts as 0, so a press gives -1 and is pinned to 0.
        var inch = binding.inchInput.text.toString().toIntOrNull() ?: 0
        inch--
        if (inch < 0) {
            //RU: Блокировать отрицательные значения
            //EN: Limit the range for negative values
            binding.inchInput.setText(0.toString())

            //RU: В этом случае дополнительная логика не требуется
            //EN: Additional logic is not needed in this case
            return
        }
        binding.inchInput.setText(inch.toString())
    }
    //endregion

    private fun onHealthGoalSelected(goal: HealthGoalUI) {
        // The button stays disabled unless both the goal key and the height are valid. A goal
        // chosen while the height is invalid leaves Save off.
        val key = HealthGoalUI.toKey(goal)
        //RU: Активируйте кнопку «Сохранить», когда будет выбрана действительная цель и высота
        //EN: Enable save button when a valid goal and height are selected
        binding.btnSave.isEnabled = key != null && heightValidator.isValid
    }

    //region RU: Скрыть клавиатуру, когда фокус покидает вход в футы.
        //EN: Hide keyboard when focus leaves feet input
    private fun onFeetFocusChanged(context: Context, view: View, foc: Boolean) {
        if (!foc) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The field's own window token is used, and flag 0 hides the keyboard unconditionally.
            imm.hideSoftInputFromWindow(binding.feetInput.windowToken, 0)
        }
    }
    //endregion

    //region RU: Скрыть клавиатуру, когда фокус покидает дюймовый ввод.
        //EN: Hide keyboard when focus leaves inch input
    private fun onInchFocusChanged(context: Context, view: View, foc: Boolean) {
        if (!foc) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The same as the feet field, using the inch field's window token.
            imm.hideSoftInputFromWindow(binding.inchInput.windowToken, 0)
        }
    }
    //endregion

    private fun onHeightValidChanged(isValid: Boolean) {
        //RU: Обновляем состояние включенности кнопки Сохранить на основе валидности высоты и выбора цели здоровья
        //EN: Update the enabled state of the Save button based on height validity and goal selection
        binding.btnSave.isEnabled = binding.healthGoalDropdown.selectedGoal != null && isValid
    }

    //region RU: Включите или отключите кнопки навигации по диапазонам в зависимости от значений
        //EN: Enable or disable range navigation buttons based on the current values
    private fun onHeightRangeChanged(feet: Int?, inches: Int?) {
        //region RU: Проверка границ — включение/отключение кнопок
            //EN: Check limits — enable/disable buttons
        when {
            (feet ?: 0) >= 8 -> {
                // The check is >= rather than ==, so a typed value above 8 also disables the up
                // button.
                disableTopFtButton()
                enableBottomFtButton()
            }
            (feet ?: 0) == 0 -> {
                // A null height (empty or unparsable field) is treated as 0 and lands here,
                // disabling the down button.
                disableBottomFtButton()
                enableTopFtButton()
            }
            else -> {
                //RU: Включить обе кнопки, если значение внутри диапазона
                //EN: Enable both buttons when the value is within range
                enableTopFtButton()
                enableBottomFtButton()
            }
        }
        when {
            (inches ?: 0) >= 11 -> {
                // The check is >= rather than ==, so a typed value above 11 also disables the up
                // button.
                disableTopInchButton()
                enableBottomInchButton()
            }
            (inches ?: 0) == 0 -> {
                // A null inch value is treated as 0 and lands here.
                disableBottomInchButton()
                enableTopInchButton()
            }
            else -> {
                //RU: Включить обе кнопки, если значение внутри диапазона
                //EN: Enable both buttons when the value is within range
                enableTopInchButton()
                enableBottomInchButton()
            }
        }
        //endregion
    }
    //endregion

    /**
     * RU: Очистить фокус с ввода футов и дюймов
     * EN: Clear focus from both feet and inch inputs
     */
    private fun clearInputFocus() {
        binding.feetInput.clearFocus()
        binding.inchInput.clearFocus()
    }

    //region RU: Отключить нижнюю кнопку (значение достигло 0)
        //EN: Disable the bottom button (the value has reached 0)
    private fun disableBottomFtButton() {
        binding.btnBottomFt.isEnabled = false
        binding.btnBottomFt.alpha = 0.5f
    }

    private fun disableBottomInchButton() {
        binding.btnBottomInch.isEnabled = false
        binding.btnBottomInch.alpha = 0.5f
    }
    //endregion

    private fun disableTopFtButton() {
        binding.btnTopFt.isEnabled = false
        binding.btnTopFt.alpha = 0.5f
    }

    /**
     * RU: Сбрасывает раскрывающийся список целей здоровья.
     * EN: Resets the health-goal dropdown.
     */
    fun resetHealthGoalDropdown() {
        // Only the dropdown is reset. The Save button's enabled state is not changed here.
        binding.healthGoalDropdown.selectedGoal = null
    }
}
