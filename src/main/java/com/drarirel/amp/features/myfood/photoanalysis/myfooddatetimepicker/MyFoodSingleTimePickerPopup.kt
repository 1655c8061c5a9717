package com.drarirel.amp.features.myfood.photoanalysis.myfooddatetimepicker

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.drarirel.amp.R
import com.drarirel.amp.databinding.MyFoodSingleTimePickerPopupBinding
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker
import com.drarirel.amp.utils.MyFoodDateUtil
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * A custom dialog for selecting time (Hour/Minute/AM-PM) across different timezones.
 * This is strictly for Time selection.
 */
class MyFoodSingleTimePickerPopup(
    context: Context,
    private val targetDate: Date,
    private val editableHour24: Int,
    private val editableMinute: Int,
    private val editableSeconds: Int,
    private val timeZone: TimeZone,
    private var listener: TimePickerPopupListener?
) : Dialog(context) {
    /**
     * Null until onCreate inflates it. Reading binding before then throws.
     */
    private var _binding: MyFoodSingleTimePickerPopupBinding? = null
    private lateinit var npHourPicker: AMPNumberPicker
    private lateinit var npMinutesPicker: AMPNumberPicker
    private lateinit var npAMPMPicker: AMPNumberPicker

    /**
     * Interface callback for listening to time selection.
     */
    interface TimePickerPopupListener {
        /**
         * Called when the user makes a new time selection.
         * @param hour24 The selected hour in 24h format (0-23).
         * @param minute The selected minute (0-59).
         * @param second The selected second (0-59).
         */
        fun onTimeSelected(hour24: Int, minute: Int, second: Int)
    }

    companion object {
        /**
         * Factory method to create and configure the time picker popup.
         * @param context The context used to create the dialog.
         * @param targetDate The date whose time components will be edited.
         * @param editableHour24 The initial hour in 24h format.
         * @param editableMinute The initial minute.
         * @param editableSeconds The initial second.
         * @param timeZone The timezone to be used for time calculations.
         * @param listener Callback triggered when the time is saved.
         * @return A configured [MyFoodSingleTimePickerPopup] instance.
         */
        fun create(
            context: Context,
            targetDate: Date,
            editableHour24: Int,
            editableMinute: Int,
            editableSeconds: Int,
            timeZone: TimeZone,
            listener: TimePickerPopupListener?
        ): MyFoodSingleTimePickerPopup {
            return MyFoodSingleTimePickerPopup(
                context = context,
                targetDate = targetDate,
                editableHour24 = editableHour24,
                editableMinute = editableMinute,
                editableSeconds = editableSeconds,
                timeZone = timeZone,
                listener = listener
            )
        }
    }

    /**
     * Calculates the selected time based on the current picker values.
     * @return A [Date] object representing the selected time.
     */
    private fun getSelectedTime(): Date {
        val selectedHour12 = npHourPicker.value
        val selectedMinute = npMinutesPicker.value
        val selectedAmPm = npAMPMPicker.value

        val calendar = Calendar.getInstance()
        calendar.time = targetDate
        // Setting the zone after the time keeps the same instant, so the fields set below are read
        // as wall-clock time in timeZone.
        calendar.timeZone = timeZone

        // Hours 1 to 12 become 0 to 11 first, so 12 AM gives 0 and 12 PM gives 12. For example, 3
        // PM gives 15 and 12:30 AM gives 00:30. Calendar.PM is 1, which matches the picker index.
        var hour24 = if (selectedAmPm == Calendar.PM) selectedHour12 % 12 + 12 else selectedHour12 % 12                // AMPM picker: 0 = AM, 1 = PM
        calendar.set(Calendar.HOUR_OF_DAY, hour24)
        calendar.set(Calendar.MINUTE, selectedMinute)
        // Seconds are always zeroed here, so the seconds read back in onSaveClick are 0.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.time
    }

    /**
     * Logic to populate the pickers based on the provided [timeZone] and [targetDate].
     */
    private fun setupPickers() {
        // 1. Setup Preview Date
        val tzId = timeZone.id
        binding.previewDate.text =
            MyFoodDateUtil.formatDayLabels(
                with(MyFoodDateUtil) { targetDate.formatDate(tzId) },
                timeZone.id
            )[0]

        // 2. Setup Hour Picker (1-12)
        npHourPicker.minValue = 1
        npHourPicker.maxValue = 12

        // 3. Setup Minute Picker (00-59 formatted)
        npMinutesPicker.minValue = 0
        npMinutesPicker.maxValue = 59
        // Pads single digits, so 5 shows as "05".
        npMinutesPicker.setFormatter { value ->
            formatTwoDigits(value)
        }

        // 4. Setup AM/PM Picker
        npAMPMPicker.minValue = 0
        npAMPMPicker.maxValue = 1
        // The displayed values must hold exactly maxValue - minValue + 1 = 2 entries.
        npAMPMPicker.displayedValues = arrayOf("AM", "PM")

        // 5. Force Time based on editableHour24 (0-23) + Zoned Date
        val calendar = Calendar.getInstance().apply {
            // The zone must be in place before the fields are set, so that editableHour24 is
            // applied in timeZone and not in the device zone.
            this.timeZone = this@MyFoodSingleTimePickerPopup.timeZone
            this.time = targetDate
            set(Calendar.HOUR_OF_DAY, editableHour24)
            set(Calendar.MINUTE, editableMinute)
            set(Calendar.SECOND, editableSeconds)
        }

        // Calendar.HOUR reports 0 for both midnight and noon, but the hour picker runs 1 to 12, so
        // 0 is shown as 12. For example, 00:30 shows as 12 with AM_PM 0, and 12:30 shows as 12
        // with AM_PM 1.
        val hour12 = calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it }
        val minute = calendar.get(Calendar.MINUTE)
        // AM_PM is 0 or 1, which lines up with the AM/PM picker's index range.
        val ampm = calendar.get(Calendar.AM_PM)

        npHourPicker.value = hour12
        npMinutesPicker.value = minute
        npAMPMPicker.value = ampm

        // The preview is filled here explicitly because the change listeners are not attached
        // until setupListeners runs.
        updatePreviewTime()
    }

    /**
     * Formats a value to "00" format.
     */
    private fun formatTwoDigits(value: Int): String {
        return String.format("%02d", value)
    }

    /**
     * @return The [MyFoodSingleTimePickerPopupBinding] instance for the dialog.
     */
    val binding: MyFoodSingleTimePickerPopupBinding
        get() = _binding!!

    /**
     * Updates the preview time label with the current selection formatted as "hh:mm a".
     */
    fun updatePreviewTime() {
        val selectedTime = getSelectedTime()
        // "hh:mm a" gives a 12-hour label such as "03:07 PM".
        val displayTime = with(MyFoodDateUtil) { selectedTime.formatDate(timeZone.id, "hh:mm a") }
        binding.previewTime.text = displayTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = MyFoodSingleTimePickerPopupBinding.inflate(layoutInflater)
        // The pickers must be assigned before setupPickers and setupListeners use them.
        npHourPicker = binding.npHour
        npMinutesPicker = binding.npMinutes
        npAMPMPicker = binding.npAMPM
        setContentView(binding.root)

        // Sizing is computed from the whole screen width, not from the window's parent.
        window!!.setBackgroundDrawableResource(R.color.transparent)

        // Set width to 75%
        window?.setLayout((Resources.getSystem().displayMetrics.widthPixels * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        setupPickers()
        setupListeners()
    }

    /**
     * Configures click and change listeners for the pickers and dialog buttons.
     */
    private fun setupListeners() {
        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.btnSave.setOnClickListener(::onSaveClick)

        val pickerListener = AMPNumberPicker.OnValueChangeListener { _, _, _ ->
            updatePreviewTime()
        }

        npHourPicker.setOnValueChangedListener(pickerListener)
        npMinutesPicker.setOnValueChangedListener(pickerListener)
        npAMPMPicker.setOnValueChangedListener(pickerListener)
    }

    /**
     * Handles the close button click by dismissing the dialog.
     * @param v The view that was clicked.
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Handles the save button click:
     * - Notifies the [listener] of the new time if changed.
     * - Dismisses the dialog.
     * @param v The view that was clicked.
     */
    private fun onSaveClick(v: View) {
        // With a null listener, Save only dismisses the dialog.
        listener?.let { l ->
            val selectedTime = getSelectedTime()

            // Extract components to notify with specific format (24h, m, s)
            val cal = Calendar.getInstance().apply {
                this.time = selectedTime
                this.timeZone = this@MyFoodSingleTimePickerPopup.timeZone
            }

            val newHour24 = cal.get(Calendar.HOUR_OF_DAY)
            val newMinute = cal.get(Calendar.MINUTE)
            // This is 0, because getSelectedTime clears the seconds.
            val newSeconds = cal.get(Calendar.SECOND)

            // Compare with editableHour24 and editableMinute to detect changes
            if (newHour24 != editableHour24 || newMinute != editableMinute) {
                l.onTimeSelected(newHour24, newMinute, newSeconds)
            }
        }
        dismiss()
    }
}
