/*
 * A pair of tappable date and time rows edits the date-time of the log held by a bound view model.
 * A tap first consults checkClearFocusOutSide and stops if it returns true. Otherwise the log's
 * dateTime string is parsed in the log's time zone and used to seed a date or time picker popup. A
 * picked value is formatted back in that zone, pushed through updateDateTime and shown by
 * showDateTime. The view model must be bound before taps do anything, because every path returns
 * early while it or its edited log is null.
 */
package com.drarirel.amp.features.myfood.photoanalysis.datetimeinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.amp.databinding.LayoutMyFoodDateTimeInputViewBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodLogEditableViewModel
import com.drarirel.amp.features.myfood.photoanalysis.myfooddatetimepicker.MyFoodSingleDatePickerPopup
import com.drarirel.amp.features.myfood.photoanalysis.myfooddatetimepicker.MyFoodSingleTimePickerPopup
import com.drarirel.amp.utils.MyFoodDateUtil
import java.util.Calendar
import java.util.Date

class MyFoodDateAndTimeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: LayoutMyFoodDateTimeInputViewBinding
    var myFoodLogEditableViewModel : MyFoodLogEditableViewModel? = null
    /**
     * A tap is ignored when this returns true; while it is null every tap goes through.
     */
    var checkClearFocusOutSide: (() -> Boolean)? = null

    /**
     * Read once at construction from the ProgramManager singleton and used to tint both icons.
     */
    val clientColor = ProgramManager.getInstance().resolveColor(
        ProgramManager.getInstance().backgroundColor)

    init {
        binding = LayoutMyFoodDateTimeInputViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.root)

        binding.imgCalendar.setColorFilter(clientColor)
        binding.imgClock.setColorFilter(clientColor)

        binding.dateContainer.setOnClickListener {

            if (checkClearFocusOutSide?.invoke() == true) {
                return@setOnClickListener
            }

            val myFoodLog = myFoodLogEditableViewModel?.editedMyFoodLog ?: return@setOnClickListener

            // A null parse result means no popup opens for this tap.
            MyFoodDateUtil.parseDateTime(
                myFoodLog.dateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                myFoodLog.timeZone)?.let { date ->
                val timeZone = MyFoodDateUtil.toTimeZone(myFoodLog.timeZone)
                MyFoodSingleDatePickerPopup.create(
                    context,
                    date,
                    timeZone,
                    object : MyFoodSingleDatePickerPopup.DatePickerPopupListener {
                        override fun onDatePicked(date: Date) {
                            onDateSelected(date)
                        }
                    }).show()
            }
        }

        binding.timeContainer.setOnClickListener {
            if (checkClearFocusOutSide?.invoke() == true) {
                return@setOnClickListener
            }

            val myFoodLog = myFoodLogEditableViewModel?.editedMyFoodLog ?: return@setOnClickListener

            MyFoodDateUtil.parseDateTime(
                myFoodLog.dateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                myFoodLog.timeZone)?.let { date ->

                val myFoodLogEditableViewModel = myFoodLogEditableViewModel ?: return@setOnClickListener
                // The view model and log are read again here and the string is parsed a second
                // time; the outer date goes to the popup, while this parse only supplies the
                // starting clock values.
                val myFoodLog = myFoodLogEditableViewModel.editedMyFoodLog ?: return@setOnClickListener

                val timeZone =  MyFoodDateUtil.toTimeZone(myFoodLog.timeZone)
                val calendar = Calendar.getInstance()
                MyFoodDateUtil.parseDateTime(
                    myFoodLog.dateTime,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    myFoodLog.timeZone)?.let { editedDate ->
                    calendar.time = editedDate
                    // Setting the zone after the time keeps the instant and makes the fields below
                    // read as clock values in the log's zone; 12:30 UTC in a UTC+2 log gives hour
                    // 14.
                    calendar.timeZone = timeZone

                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar[Calendar.MINUTE]
                    val second = calendar[Calendar.SECOND]

                    MyFoodSingleTimePickerPopup.create(
                        context,
                        date,
                        hour,
                        minute,
                        second,
                        timeZone,
                        object : MyFoodSingleTimePickerPopup.TimePickerPopupListener {
                            override fun onTimeSelected(hour: Int, minute: Int, second: Int) {
                                this@MyFoodDateAndTimeInputView.onTimeSelected(hour, minute, second)
                            }
                        }).show()
                }
            }
        }
    }

    fun bindViewModel(vm: MyFoodLogEditableViewModel) {
        this.myFoodLogEditableViewModel = vm
    }

    /**
     * The picked Date is formatted as it arrives, without being merged with the log's previous
     * time here, so whatever time of day it carries comes from the popup.
     */
    fun onDateSelected(selectedDate: Date) {

        val myFoodLogEditableViewModel = myFoodLogEditableViewModel ?: return
        val myFoodLog = myFoodLogEditableViewModel.editedMyFoodLog ?: return

        val formattedDate = with(MyFoodDateUtil) { selectedDate.formatDate(myFoodLog.timeZone) }
        myFoodLogEditableViewModel.updateDateTime(formattedDate)
        // The labels are refreshed from the same string that was stored, so what is shown matches
        // the view model.
        showDateTime(formattedDate, myFoodLog.timeZone)
    }

    /**
     * Only the clock fields are replaced and the day comes from the log's current dateTime;
     * nothing happens if that string cannot be parsed.
     */
    fun onTimeSelected(hour: Int, minute: Int, second: Int) {

        val myFoodLogEditableViewModel = myFoodLogEditableViewModel ?: return
        val myFoodLog = myFoodLogEditableViewModel.editedMyFoodLog ?: return

        val myFoodLogDate = MyFoodDateUtil.parseDateTime(
            myFoodLog.dateTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            myFoodLog.timeZone)

        myFoodLogDate?.let { date ->
            val newCalendar = Calendar.getInstance()
            // The zone must be set before the time, so that the day is read in the log's zone, and
            // setting HOUR_OF_DAY to 8 below means 08:00 on that day in the log's zone.
            newCalendar.timeZone = MyFoodDateUtil.toTimeZone(myFoodLog.timeZone)
            newCalendar.time = date

            // Picking 9, 5 and 0 on a log at 18:40:12 gives 09:05:00 on the same day in the log's
            // zone.
            newCalendar[Calendar.HOUR_OF_DAY] = hour
            newCalendar[Calendar.MINUTE] = minute
            newCalendar[Calendar.SECOND] = second

            val newTime = newCalendar.time

            val formattedTime = with(MyFoodDateUtil) { newTime.formatDate(myFoodLog.timeZone) }
            myFoodLogEditableViewModel.updateDateTime(formattedTime)
            showDateTime(formattedTime, myFoodLog.timeZone)
        }
    }

    /**
     * Shows the first label returned by formatDayLabels as the date and the second as the time.
     */
    fun showDateTime(dateTime: String, timeZone: String?) {
        val dateAndTime = MyFoodDateUtil.formatDayLabels(dateTime, timeZone)
        val date = dateAndTime[0]
        val time = dateAndTime[1]
        binding.tvDate.text = date;
        binding.tvTime.text = time;
    }
}
