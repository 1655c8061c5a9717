/*
 * Dialog that lets the user move a date to one of the last eight days while keeping its time of
 * day. onCreate inflates the view, builds the day list and preselects the entry matching
 * targetDate, then wires the buttons, so the list exists before Save can read it. Today is taken
 * from the clock, but each day's Date is its midnight in timeZone, and every day comparison is
 * made in timeZone. Save reports a new date to the listener only when the chosen day differs from
 * targetDate's day, and closes the dialog either way.
 */
package com.drarirel.amp.features.myfood.photoanalysis.myfooddatetimepicker

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import com.drarirel.amp.R
import com.drarirel.amp.databinding.MyFoodSingleDatePickerPopupBinding
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker
import com.drarirel.amp.features.myfood.models.DateWithLabel
import java.time.Clock
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class MyFoodSingleDatePickerPopup(
    context: Context,
    targetDate: Date,
    timeZone: TimeZone,
    private var listener: DatePickerPopupListener?,
    private val clock: Clock
) : Dialog(context) {

    private lateinit var npDatePicker: AMPNumberPicker
    private lateinit var dateItems: List<DateWithLabel>

    private var _binding: MyFoodSingleDatePickerPopupBinding? = null
    /**
     * Throws until onCreate has inflated the view.
     */
    val binding: MyFoodSingleDatePickerPopupBinding get() = _binding!!

    private val targetDate: Date = targetDate
    private val timeZone: TimeZone = timeZone

    companion object {
        fun create(
            context: Context,
            targetDate: Date,
            timeZone: TimeZone,
            listener: DatePickerPopupListener?,
            clock: Clock = Clock.systemDefaultZone()
        ): MyFoodSingleDatePickerPopup {
            return MyFoodSingleDatePickerPopup(context, targetDate, timeZone, listener, clock)
        }

        private const val DATE_FORMAT = "E MMM d"
    }

    interface DatePickerPopupListener {
        fun onDatePicked(date: Date)
    }

    /**
     * Takes the calendar day of date and the hour and minute of timeSource, both read in timeZone,
     * and zeroes seconds and milliseconds; e.g. a timeSource at 14:35:20 and a date on another day
     * give that day at 14:35:00.000.
     */
    private fun combineDateWithTime(date: Date, timeSource: Date): Date {
        val dateCal = Calendar.getInstance()
        // The zone is set before the time, so that the day is read in timeZone.
        dateCal.timeZone = timeZone
        dateCal.time = date

        val timeCal = Calendar.getInstance()
        timeCal.time = timeSource
        timeCal.timeZone = timeZone

        dateCal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY))
        dateCal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE))
        dateCal.set(Calendar.SECOND, 0)
        dateCal.set(Calendar.MILLISECOND, 0)

        return dateCal.time
    }

    private fun dayInZone(date: Date): LocalDate = date.toInstant().atZone(timeZone.toZoneId()).toLocalDate()

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            listener?.let { l ->
                val index = npDatePicker.value
                val date = dateItems[index]
                if (dayInZone(date.date) != dayInZone(targetDate)) {
                    val updatedDateTime = combineDateWithTime(date.date, targetDate)
                    l.onDatePicked(updatedDateTime)
                }
            }
            dismiss()
        }
    }

    private fun populateDateItems() {
        val today = LocalDate.now(clock)
        val formatter = DateTimeFormatter.ofPattern(DATE_FORMAT)
        val daysToShow = 8

        dateItems = (0 until daysToShow).map { i ->
            val date = today.minusDays((daysToShow - 1 - i).toLong())
            val label = if (date == today) "Today" else date.format(formatter)
            DateWithLabel(label, Date.from(date.atStartOfDay(timeZone.toZoneId()).toInstant()))
        }

        npDatePicker.minValue = 0
        npDatePicker.maxValue = dateItems.size - 1
        npDatePicker.wrapSelectorWheel = false
        npDatePicker.displayedValues = dateItems.map { it.label }.toTypedArray()

        // Falls back to the Today entry, index 7, when targetDate's day is outside the eight days
        // shown.
        val preselectedIndex = dateItems.indexOfFirst { dayInZone(it.date) == dayInZone(targetDate) }
            .takeIf { it >= 0 } ?: dateItems.indexOfFirst { it.label == "Today" }

        npDatePicker.value = preselectedIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = MyFoodSingleDatePickerPopupBinding.inflate(layoutInflater)
        npDatePicker = binding.npDate
        setContentView(binding.root)

        window?.setBackgroundDrawableResource(R.color.transparent)
        // The width is half of the screen width in pixels, and the height wraps the content.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.5f).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        populateDateItems()
        bindClickListeners()
    }
}
