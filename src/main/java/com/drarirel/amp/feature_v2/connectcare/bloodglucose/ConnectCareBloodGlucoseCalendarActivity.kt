/*
 * Shows a month calendar of the past ten years up to the current month, colours days that have
 * blood glucose data, and hands the tapped day back to the caller. Availability is cached per
 * month in a map keyed by "MMM yyyy" strings. onCreate seeds the current month from the launching
 * intent. Each month scroll either redraws from the cache or asks the health service for that
 * month's dates, which are then stored and redrawn. The day binder reads the cache through
 * checkDayAvailable, and tapping a day that is not grey finishes with RESULT_OK and the extras
 * "selected_date" and "is_available".
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityBloodGlucoseCalendarDateBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.healthdata.BGMAvailableDates
import com.drarirel.amp.schema.healthdata.HealthValue
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ConnectCareBloodGlucoseCalendarActivity : BaseActivity() {
    lateinit var binding: ActivityBloodGlucoseCalendarDateBinding
    /**
     * Keys come from monthKeyOf. A key that is present with a null value still counts as loaded,
     * so onMonthScrolled redraws that month instead of fetching it.
     */
    val availableDateOfMonths = mutableMapOf<String, BGMAvailableDates?>()

    private class DayViewContainer(view: View) : ViewContainer(view) {
        val tvDay = view.findViewById<TextView>(R.id.calendarDayText)!!
        val rlBackground = view.findViewById<RelativeLayout>(R.id.rlBackground)!!
        val dot = view.findViewById<ProgramFillLinear>(R.id.dot)!!
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * The label texts come from the new month by adding or subtracting one month, so for January
     * the previous label also rolls back to the prior year. The month name is abbreviated in the
     * device locale.
     */
    private fun onMonthScrolled(month: CalendarMonth) {
        val yearMonth = month.yearMonth
        binding.tvLastMonth.text =
            DateTimeFormatter.ofPattern("MMM").format(yearMonth.minusMonths(1)) + " " + yearMonth.minusMonths(1).year
        binding.tvCurrentMonth.text =
            DateTimeFormatter.ofPattern("MMM").format(yearMonth) + " " + yearMonth.year
        binding.tvNextMonth.text =
            DateTimeFormatter.ofPattern("MMM").format(yearMonth.plusMonths(1)) + " " + yearMonth.plusMonths(1).year


        val monthKey = monthKeyOf(yearMonth)

        // Only a missing key triggers a request; a cached month, even one with a null entry, is
        // just redrawn so its day colours are rebound.
        if (availableDateOfMonths.containsKey(monthKey)) {
            binding.calendarView.notifyMonthChanged(yearMonth)
        } else {
            loadAvailableDates()
        }

    }

    private fun loadAvailableDates() {
        // The request is made for the first visible month rather than the month passed to
        // onMonthScrolled, and nothing happens when no month is visible.
        val month = binding.calendarView.findFirstVisibleMonth() ?: return

        val currentMonth = month.yearMonth ?: return

        // The end date is the month's real length: February gives "-29" in a leap year and "-28"
        // otherwise, so the query spans the whole month.
        val stringDate = currentMonth.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        APIManager.getInstance().healthService
            .getBgmAvailableDates(
                HealthValue.DataSourceIdentifier.GOOGLE_FIT.value,
                "$stringDate-01",
                stringDate + "-" + currentMonth.month.length(currentMonth.isLeapYear)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnTerminate { hideActivityIndicatorOnUiThread() }
            .subscribe(object : NetworkObserver<BGMAvailableDates>(this) {
                // The result is stored under the month captured when the request was made, so a
                // response that arrives after further scrolling still goes into the right entry.
                override fun onNext(availableDates: BGMAvailableDates) {
                    val monthKey = monthKeyOf(currentMonth)
                    availableDateOfMonths[monthKey] = availableDates
                    binding.calendarView.notifyMonthChanged(month.yearMonth)
                }
            })

    }

    /**
     * The lookup uses the day's own month, and a month that has not been loaded or holds null
     * gives false. The date is passed as LocalDate's ISO "yyyy-MM-dd" text.
     */
    private fun checkDayAvailable(day: CalendarDay): Boolean {
        val currentMonth = monthKeyOf(YearMonth.from(day.date))
        val data = availableDateOfMonths[currentMonth]
        return data != null && data.isDateAvailable(day.date.toString())
    }

    private fun setupCalendar() {
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.tvDay.text = day.date.dayOfMonth.toString()

                // The colours form a ladder. Days outside the shown month are grey, and days after
                // today in the current month are grey. A day with data in the shown month gets the
                // theme colour, which overrides the grey.
                var titleTextColor = ResourceUtils.getColor(R.color.neutral_grayscale_900)

                if (day.owner == DayOwner.THIS_MONTH) {
                    container.dot.background.colorFilter = PorterDuffColorFilter(
                        ProgramManager.getInstance().themedBackgroundColor,
                        PorterDuff.Mode.SRC_IN
                    )

                    val isToday = DateUtil.isTodayLocalDate(day.date)
                    container.dot.visibility = if (isToday) View.VISIBLE else View.INVISIBLE

                    // Greying applies only to the current month: on the 15th, days 16 onward are
                    // grey unless they have data.
                    val currentMonth = YearMonth.from(day.date) == YearMonth.from(LocalDate.now())
                    if (currentMonth && day.date.dayOfMonth > LocalDate.now().dayOfMonth) {
                        titleTextColor = ResourceUtils.getColor(R.color.gray_color_11)
                    }

                    val available = checkDayAvailable(day)
                    if (available) {
                        titleTextColor = ProgramManager.getInstance().themedBackgroundColor
                    }
                } else {
                    titleTextColor = ResourceUtils.getColor(R.color.gray_color_11)
                }
                container.tvDay.setTextColor(titleTextColor)
                // The colour is kept in the tag so the click listener can tell a grey, untappable
                // day from the others without repeating the rules above.
                container.tvDay.tag = titleTextColor

                container.rlBackground.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                container.rlBackground.isClickable = false

                container.rlBackground.setOnClickListener {
                    // Grey days, meaning days outside the month or future days without data,
                    // ignore taps.
                    if ((container.tvDay.tag as Int) == ResourceUtils.getColor(R.color.gray_color_11))
                        return@setOnClickListener
                    val resultIntent = Intent()
                    resultIntent.putExtra("selected_date", day.date.toString())
                    // Availability is read again at tap time, so it reflects data that arrived
                    // after the day was bound.
                    val available = checkDayAvailable(day)
                    resultIntent.putExtra("is_available", available)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }

        // The months of Calendar
        val currentMonth = YearMonth.now()
        // The range runs from ten years back to the current month, so the user cannot scroll to
        // future months.
        val firstMonth = currentMonth.plusYears(-10)
        val lastMonth = currentMonth
        val firstDayOfWeek = DayOfWeek.SUNDAY

        binding.calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)

        binding.calendarView.scrollToMonth(currentMonth)

        // Every scroll that settles on a month goes through onMonthScrolled, which fetches or
        // redraws.
        binding.calendarView.monthScrollListener = { month ->
            onMonthScrolled(month)
        }

        binding.llBack.setOnClickListener { onBackClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBloodGlucoseCalendarDateBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val monthKey = monthKeyOf(YearMonth.now())

        // A missing extra, or one of another type, gives null. It is still stored, so the current
        // month counts as loaded with no available days and is never fetched.
        val availableDate = intent.extras?.getSerializable("available_date") as? BGMAvailableDates

        availableDateOfMonths[monthKey] = availableDate
    }

    private fun monthKeyOf(currentMonth: YearMonth?): String {
        // A null month maps to an empty key.
        val key = currentMonth ?: return ""
        val monthKey =
            DateTimeFormatter.ofPattern("MMM").format(key) + " " + key.year
        return monthKey
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the binder and listeners are installed again and the
        // calendar scrolls back to the current month.
        setupCalendar()
    }
}
