/*
 * Shows a month calendar that runs from three years back up to the current month, marks the dates
 * that have logs, and returns a tapped date to the caller as an activity result. Callers start it
 * through launch, which passes the selected date and the available dates as extras. onCreate
 * parses these and groups the available dates by a yyyy-MM key. onStart then builds the calendar,
 * whose DayBinder styles each cell by whether it is selected, today, available or in the future.
 * Tapping any day that is not in the future sets RESULT_OK with that date as a yyyy-MM-dd string
 * and finishes.
 */
package com.drarirel.amp.feature_v2.profile.myfood

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityMyFoodLogCalendarBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.ResourceUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.ArrayList

class MyFoodLogCalendarActivity : BaseActivity() {

    lateinit var binding: ActivityMyFoodLogCalendarBinding
    private var oldSelectedDate: LocalDate? = null
    /**
     * Maps each yyyy-MM month key to that month's available yyyy-MM-dd strings. A date string goes
     * under its own yyyy-MM prefix, and each list is sorted after loading.
     */
    private val availableDateOfMonths = mutableMapOf<String, MutableList<String>>()

    companion object {

        // Short month name pattern; the header labels add the year to it.
        private const val MONTH_DISPLAY_FORMAT_PATTERN = "MMM"
        // Key pattern for availableDateOfMonths. It must match both the keys written in onCreate
        // and the lookup in isDayAvailable.
        private const val KEY_MONTH_FORMAT = "yyyy-MM"

        //Params
        /** Pass the selected date as a String in the intent bundle. */
        private const val SELECTED_DATE_PARAM_INTENT_BUNDLE_KEY = "SELECTED_DATE"
        /** Pass the available logs dates as a list of Strings in the intent bundle. */
        private const val AVAILABLE_DATES_PARAM_INTENT_BUNDLE_KEY = "AVAILABLE_DATES"

        /** Use this key to get the selected date returned by the [ActivityResultLauncher.launch] */
        const val SELECTED_DATE_EXTRA_RESULT = "selected_date"

        /** Parses a date String in the yyyy-MM-dd format. */
        fun parseDate(dateStr: String): LocalDate {
            // LocalDate.parse throws DateTimeParseException when the text does not match the
            // pattern exactly, for example a month written without its leading zero.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return LocalDate.parse(dateStr, formatter)
        }

        /**
         * Launcher method to open the [MyFoodLogCalendarActivity] Activity.
         *
         * @param launcher The [ActivityResultLauncher] that will initiate the activity
         * @param context The Context in which the caller is opening the activity
         * @param selectedDate A String with the LocalDate representing the date to be show as selected when the Activity is opened
         * @param availableDates The dates that have logs, as yyyy-MM-dd Strings
         */
        fun launch(
            launcher: ActivityResultLauncher<Intent>,
            context: Context,
            selectedDate: String,
            availableDates: ArrayList<String>?
        ) {
            val intent = Intent(context, MyFoodLogCalendarActivity::class.java)
            // A null list is read back as null in onCreate, which leaves no day marked as
            // available.
            intent.putExtra(AVAILABLE_DATES_PARAM_INTENT_BUNDLE_KEY, availableDates)
            intent.putExtra(SELECTED_DATE_PARAM_INTENT_BUNDLE_KEY, selectedDate)
            launcher.launch(intent)
        }
    }

    /**
     * Assigned in onCreate before onStart builds the calendar. The binder reads it when drawing a
     * cell, and a tap replaces it just before finish.
     */
    private lateinit var selectedDate: LocalDate

    /**
     * Checks the day's month bucket first, then looks for the day's ISO string in it.
     * LocalDate.toString yields yyyy-MM-dd, the same form as the stored strings. A month with no
     * logs has no key, so the result is false.
     */
    private fun isDayAvailable(day: CalendarDay): Boolean {
        return availableDateOfMonths[day.date.yearMonth.formatMonthKey()]?.contains(day.date.toString()) ?: false
    }

    /**
     * The !! fails at cell creation if the day layout lacks either view id.
     */
    private class DayViewContainer(view: View) : ViewContainer(view) {
        val tvDay: TextView = view.findViewById(R.id.calendarDayText)!!
        val rlBackground: RelativeLayout = view.findViewById(R.id.rlBackground)!!
    }

    /**
     * clientColor tints only the selected-day highlight; the other text colors come from resources
     * or ProgramManager.
     */
    private fun setupDayBinder(clientColor: Int) {
        binding.calendarView.dayBinder =
            object : DayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)
                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    val date = day.date
                    container.tvDay.text = day.date.dayOfMonth.toString()
                    // LocalDate.now is read on every bind, so a cell that is rebound after
                    // midnight reflects the new day.
                    val isToday = date == LocalDate.now()
                    val isSelected = date == selectedDate
                    val isAvailable = isDayAvailable(day)
                    // Any day after today counts as future, including next month's days shown in
                    // the trailing row. The calendar range
                    // ends at the current month, so no later month is reached by scrolling.
                    val isFuture = day.date.isAfter(LocalDate.now())
                    var parent: RelativeLayout

                    val textColor: Int
                    // Selected takes precedence over today, and today over available. A day that
                    // is both selected and today therefore gets the tinted highlight and white
                    // text.
                    if (isSelected) {
                        textColor = ResourceUtils.getColor(R.color.white)
                        parent = container.rlBackground
                        val icon: Drawable? =
                            ResourceUtils.getDrawable(R.drawable.bg_highlight_day_today)
                        if (icon != null) {
                            // mutate gives this drawable its own state, so the tint does not
                            // spread to other drawables loaded from the same resource.
                            val wrapped = icon.mutate()
                            wrapped.setTint(clientColor)
                            parent.background = wrapped
                        } else {
                            parent.background = null
                        }
                    } else if (isToday) {
                        parent = container.rlBackground
                        parent.background = null
                        textColor = if (isAvailable) ProgramManager.getInstance().getThemedBackgroundColor() else ResourceUtils.getColor(R.color.neutral_grayscale_900)
                        val backgroundDrawable: Drawable? =
                            ResourceUtils.getDrawable(R.drawable.bg_highlight_day_today)
                        parent.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                        parent.background = backgroundDrawable
                    } else if (isAvailable) {
                        textColor = ProgramManager.getInstance().getThemedBackgroundColor()
                        parent = container.rlBackground
                        parent.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                        parent.background = null
                    } else {
                        if (isFuture) {
                            textColor = ResourceUtils.getColor(R.color.gray_color_11)
                            parent = container.rlBackground
                            parent.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                            parent.background = null
                        } else {
                            textColor = ResourceUtils.getColor(R.color.gray_color_11)
                            parent = container.rlBackground
                            parent.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                            parent.background = null
                        }
                    }

                    container.tvDay.setTextColor(textColor)

                    // Binding sets a new listener each time, replacing the previous one, so the
                    // listener captures this bind's date and isFuture.
                    container.rlBackground.setOnClickListener {
                        // Past and present days can be picked even when they have no log.
                        if (!isFuture) {
                            oldSelectedDate = LocalDate.from(selectedDate)
                            selectedDate = date
                            val data = Intent()
                            data.putExtra(
                                SELECTED_DATE_EXTRA_RESULT, day.date.toString())
                            setResult(RESULT_OK, data)
                            finish()
                        }
                    }
                }
            }
    }

    /**
     * This runs from onStart, so each return to the activity rebuilds the binder and the month
     * range and scrolls back to the selected month.
     */
    private fun setupCalendar() {
        val clientColor = ProgramManager.getInstance().getThemedBackgroundColor()
        binding.todayText.setTextColor(clientColor)
        setupDayBinder(clientColor)

        val currentMonth = selectedDate.yearMonth
        val month = YearMonth.now()
        // Starting three years before the current month gives a range of 36 + 1 = 37 months,
        // including the current month.
        val startMonth = YearMonth.now().plusYears(-3)
        // The today shortcut is hidden only while the selected date falls in the current month.
        binding.todayContainer.visibility =
            if (currentMonth == month) View.GONE else View.VISIBLE

        binding.calendarView.setup(startMonth, month, DayOfWeek.SUNDAY)
        binding.calendarView.scrollToMonth(currentMonth)
        setupListeners(month)
    }

    /**
     * Builds the month key, so any two dates in the same month share one key.
     */
    private fun YearMonth.formatMonthKey(): String {
        val formatter = DateTimeFormatter.ofPattern(KEY_MONTH_FORMAT)
        return formatter.format(this)
    }

    private fun setupListeners(month: YearMonth) {
        binding.llBack.setOnClickListener {
            finish()
        }

        binding.todayContainer.setOnClickListener {
            binding.calendarView.smoothScrollToMonth(month)
        }

        // Runs on each month change and keeps the today shortcut and the three header labels in
        // step with the visible month.
        binding.calendarView.setMonthScrollListener { calendarMonth ->
            val currentMonth = calendarMonth.yearMonth
            binding.todayContainer.visibility =
                if (currentMonth == month) View.GONE else View.VISIBLE

            val formatter = DateTimeFormatter.ofPattern(MONTH_DISPLAY_FORMAT_PATTERN)

            // Each label computes its own year, so when January is visible the left label shows
            // December of the previous year.
            val lastDate = "${formatter.format(currentMonth.minusMonths(1))} ${currentMonth.minusMonths(1).year}"
            val currentDate = "${formatter.format(currentMonth)} ${currentMonth.year}"
            val nextDate = "${formatter.format(currentMonth.plusMonths(1))} ${currentMonth.plusMonths(1).year}"

            binding.tvLastMonth.text = lastDate
            binding.tvCurrentMonth.text = currentDate
            binding.tvNextMonth.text = nextDate
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyFoodLogCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val selectedDateStringParam = intent.getStringExtra(SELECTED_DATE_PARAM_INTENT_BUNDLE_KEY)
        // Calling finish inside onCreate skips onStart, so setupCalendar never reads the
        // uninitialized lateinit selectedDate.
        if (selectedDateStringParam.isNullOrEmpty()) {
            finish()
            return
        }

        // A malformed date string throws here and the activity fails to start.
        selectedDate = parseDate(selectedDateStringParam)
        oldSelectedDate = LocalDate.from(selectedDate)

        val availableDates = intent.getStringArrayListExtra(AVAILABLE_DATES_PARAM_INTENT_BUNDLE_KEY)
        // Each date is parsed only to derive its yyyy-MM key. The original string is kept as the
        // stored value, giving pairs of month key and date string.
        availableDates?.map { isoDateStringFormat ->
            LocalDate.parse(
                isoDateStringFormat,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )
                .let { YearMonth.from(it).formatMonthKey() } to isoDateStringFormat
        }?.forEach { (monthKey, isoDateStringFormat) ->
            availableDateOfMonths.getOrPut(monthKey) { mutableListOf() }
                .add(isoDateStringFormat)
        }
        // Sorting the yyyy-MM-dd strings as text also puts them in date order. Duplicates are not
        // removed.
        availableDateOfMonths.entries.forEach { it.value.sort() }
    }

    override fun onStart() {
        super.onStart()
        setupCalendar()
    }
}
