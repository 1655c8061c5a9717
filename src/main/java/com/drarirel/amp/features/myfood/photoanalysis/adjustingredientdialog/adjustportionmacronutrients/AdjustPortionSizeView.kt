/*
 * A portion-size selector built from three number pickers: a whole-number wheel, a fraction wheel
 * and a unit wheel. setupView must run first; it stores the ingredient being edited, or null for a
 * new one, sets each picker's range and labels, and selects either defaults or values taken from
 * that ingredient. Any wheel change re-checks the use button and reports the current quantity and
 * API unit through onPortionValuePickerChangeListener, and pressing the button reports the same
 * pair through onButtonUsePortionSizeClickListener. Both reports are skipped when the selected
 * unit label has no API value.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drarirel.amp.databinding.LayoutAdjustIngredientPortionSizeViewBinding
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker
import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.features.myfood.photoanalysis.IngredientDisplayFormatter
import kotlin.math.roundToInt

internal class AdjustPortionSizeView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * Receives the quantity and API unit (not the picker label) when the use button is pressed.
     */
    var onButtonUsePortionSizeClickListener : ((units : String, value : Float) -> Unit)? = null
    /**
     * Receives the quantity and API unit after every change on any of the three wheels.
     */
    var onPortionValuePickerChangeListener : ((units : String, value : Float) -> Unit)? = null
    /**
     * Set by setupView; when false, every apply step selects the default index and ignores
     * originalIngredient.
     */
    private var isEditExistedIngredientScreenMode = false
    private var originalIngredient: ComponentDetails? = null

    /**
     * Placeholder label shown for the zero entry of both the integer and fraction wheels.
     */
    private val defaultEmptyPickerText = "\u2013\u2013"
    /**
     * Picker index equals the whole number, so index 0 means 0 and the wheel tops out at 99.
     */
    private val integerArray = (0 until 100).toList()
    private val displayedIntegerArray =
        integerArray
            .map { if (it == 0) defaultEmptyPickerText else it.toString() }
            .toTypedArray()

    /**
     * Unit wheel labels, in presentation-unit order; a wheel index maps straight to an entry here.
     */
    private val pluralUnitPickerList =   IngredientDisplayFormatter.presentationUnitList.map { it.picker }.toTypedArray()

    /**
     * Index 0 is the zero fraction; the rest follow the key order of fractionSymbols, so wheel
     * index i means fractionFloatArray[i].
     */
    private val fractionFloatArray =
        floatArrayOf(0.0f) + IngredientDisplayFormatter.fractionSymbols.keys.toFloatArray()
    /**
     * Kept index-aligned with fractionFloatArray so a symbol lookup gives the same index as the
     * float value.
     */
    private val displayedFractionArray =
        fractionFloatArray
            .map {
                if (it == 0.0f) {
                    defaultEmptyPickerText
                } else {
                    IngredientDisplayFormatter.fractionSymbols[it] ?: ""
                }
            }
            .toTypedArray()

    var binding : LayoutAdjustIngredientPortionSizeViewBinding

    init {
        // Inflated without a parent and then added, so explicit MATCH_PARENT params are needed to
        // fill this FrameLayout.
        binding = LayoutAdjustIngredientPortionSizeViewBinding.inflate(LayoutInflater.from(context))
        binding.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(binding.root)

        // Skips listener wiring in the layout editor preview.
        if (!isInEditMode) {
            // One listener is shared by all three wheels, so a change on any wheel leads to the
            // same refresh and report.
            val numberPickerChangeListener: AMPNumberPicker.OnValueChangeListener =
                AMPNumberPicker.OnValueChangeListener { _, _, _ ->
                    updateUseButtonState()

                    pickerApiValues?.let { apiValues ->
                        onPortionValuePickerChangeListener?.invoke(apiValues.units, apiValues.quantity)
                    }
                }

            binding.npInteger.setOnValueChangedListener(numberPickerChangeListener)
            binding.npFraction.setOnValueChangedListener(numberPickerChangeListener)
            binding.npUnitName.setOnValueChangedListener(numberPickerChangeListener)

            binding.btnUsePortionSize.setOnClickListener {
                pickerApiValues?.let { apiValues ->
                    onButtonUsePortionSizeClickListener?.invoke(apiValues.units, apiValues.quantity)
                }
            }
        }
    }


    val selectedUnitName: String?
        get() = binding.npUnitName.value.let {
            pluralUnitPickerList[it]
        }

    val selectedInteger: Int
        get() = binding.npInteger.value

    val selectedFraction: Float
        get() = binding.npFraction.value.let {
            fractionFloatArray[it]
        }


    /**
     * Clears the number pickers' displayed values and listeners so they no longer hold references.
     */
    fun releasePickers() {
        binding.npInteger.displayedValues = null
        binding.npFraction.displayedValues = null
        binding.npUnitName.displayedValues = null
        binding.npInteger.setOnValueChangedListener(null as AMPNumberPicker.OnValueChangeListener?)
        binding.npFraction.setOnValueChangedListener(null as AMPNumberPicker.OnValueChangeListener?)
        binding.npUnitName.setOnValueChangedListener(null as AMPNumberPicker.OnValueChangeListener?)
    }

    /**
     * Both numeric defaults point at the zero entries, so a fresh view starts with no portion and
     * a disabled use button.
     */
    private val defaultIntegerIndex: Int
        get() = 0
    private val defaultFractionIndex: Int
        get() = 0
    /**
     * Picks the middle unit: with 5 units, 2.5 rounds to 3 and gives index 2; with 4 units, 2.0
     * gives index 1.
     */
    private val defaultUnitIndex: Int
        get() = (pluralUnitPickerList.size / 2.0f).roundToInt() - 1

    private fun updateUseButtonState() {
        if (isPortionSelected) {
            setUseButtonEnabled(true)
        } else {
            setUseButtonEnabled(false)
        }
    }

    private fun setUseButtonEnabled(enable: Boolean) {
        if (enable) {
            binding.btnUsePortionSize.isEnabled = true
        } else {
            binding.btnUsePortionSize.isEnabled = false
        }
    }

    private val isFreshBoot: Boolean
        get() = !isEditExistedIngredientScreenMode

    private fun setupIntegerPicker() {
        binding.npInteger.minValue = 0
        binding.npInteger.maxValue = displayedIntegerArray.size - 1
        binding.npInteger.displayedValues = displayedIntegerArray
        // No wrapping, so scrolling past 99 does not jump back to zero.
        binding.npInteger.wrapSelectorWheel = false

        applyIntegerValue()
    }

    private fun applyIntegerValue() {
        val confidentIntegerIndex = defaultIntegerIndex
        if (isFreshBoot) {
            binding.npInteger.value = confidentIntegerIndex
            return
        }

        // A missing quantity in edit mode falls back to the default index, as in a fresh view.
        val apiQuantity = originalIngredient?.quantity
        if (apiQuantity == null) {
            binding.npInteger.value = confidentIntegerIndex
            return
        }

        val splitQuantity =  IngredientDisplayFormatter.splitQuantity(apiQuantity)

        // Whole parts outside 0..99 are not on the wheel; indexOf then returns -1 and the default
        // index 0 is used.
        val newValue = integerArray.indexOf(splitQuantity.intPart).takeIf { it != -1 }
            ?: confidentIntegerIndex
        binding.npInteger.value = newValue
    }

    private fun setupFractionPicker() {
        binding.npFraction.minValue = 0
        binding.npFraction.maxValue = displayedFractionArray.size - 1
        binding.npFraction.displayedValues = displayedFractionArray
        binding.npFraction.wrapSelectorWheel = false

        applyFractionValue()
    }

    private fun applyFractionValue() {
        val confidentFractionIndex = defaultFractionIndex
        if (isFreshBoot) {
            binding.npFraction.value = confidentFractionIndex
            return
        }
        val apiQuantity = originalIngredient?.quantity

        if (apiQuantity == null) {
            binding.npFraction.value = confidentFractionIndex
            return
        }

        val splitQuantity =  IngredientDisplayFormatter.splitQuantity(apiQuantity)

        // Matched by the displayed symbol rather than the float; a symbol not on the wheel falls
        // back to the zero entry.
        val newValue = displayedFractionArray.indexOf(splitQuantity.fractionSymbol).takeIf { it != -1 }
            ?: confidentFractionIndex
        binding.npFraction.value = newValue
    }

    private fun setupUnitPicker() {
        binding.npUnitName.minValue = 0
        binding.npUnitName.maxValue = pluralUnitPickerList.size - 1
        binding.npUnitName.displayedValues = pluralUnitPickerList
        binding.npUnitName.wrapSelectorWheel = false

        applyUnitValue()
    }

    private fun applyUnitValue() {
        val confidentUnitIndex = defaultUnitIndex
        if (isFreshBoot) {
            binding.npUnitName.value = confidentUnitIndex
            return
        }

        val unitApi = originalIngredient?.units
        if (unitApi == null) {
            binding.npUnitName.value = confidentUnitIndex
            return
        }

        // Converts the stored API unit to its presentation entry so its picker label can be found
        // on the wheel.
        val presentationUnit =  IngredientDisplayFormatter.findByApiValue(unitApi)

        val selectedUnitIndex = pluralUnitPickerList
            .indexOf(presentationUnit?.picker)
        binding.npUnitName.value = if (selectedUnitIndex != -1) {
            selectedUnitIndex
        } else {
            confidentUnitIndex
        }
    }

    /**
     * True when the integer or the fraction is non-zero: 0 and 0 gives false, while 0 plus any
     * non-zero fraction gives true.
     */
    val isPortionSelected: Boolean
        get() {
            val selectUnitName = selectedUnitName
            if (selectUnitName == null) {
                return false
            }
            val selectUnitInteger = selectedInteger
            if (selectUnitInteger != 0) {
                return true
            }
            if (selectUnitInteger == 0 && selectedFraction != 0.0f) {
                return true
            }
            return false
        }

    /**
     * @param originalIngredient If this is null => new ingredient mode. Otherwise, edit existing ingredient mode
     */
    fun setupView(originalIngredient: ComponentDetails?) {
        // Layout preview does no setup, matching the skipped listener wiring in init.
        if (isInEditMode) {
            return
        }
        this.originalIngredient = originalIngredient
        // Edit mode follows from a non-null ingredient alone; the apply steps then read its
        // quantity and units.
        isEditExistedIngredientScreenMode = originalIngredient != null
        setupIntegerPicker()
        setupFractionPicker()
        setupUnitPicker()
        updateUseButtonState()
    }

    /**
     * Re-selects the start values without changing ranges or labels, so setupView must have
     * configured the pickers before this runs.
     */
    fun refreshAllPickers() {
        applyIntegerValue()
        applyFractionValue()
        applyUnitValue()
        updateUseButtonState()
    }

    /**
     * Null when the unit label has no API match, which silences both listeners.
     */
    private val pickerApiValues: PortionSizeApiValues?
        get() {
            val selectPickerUnits = selectedUnitName ?: return null
            val selectApiUnits =  IngredientDisplayFormatter.findByPickerValue(selectPickerUnits)?.apiValue
                ?: return null

            // The whole number plus the fraction's float value, for example 2 plus a fraction
            // entry f gives 2 + f.
            val selectPickerQuantity = selectedInteger + selectedFraction

            return PortionSizeApiValues(selectPickerQuantity, selectApiUnits)
        }
}
