/*
 * Shows a month calendar where the user picks a past or current day for a health data screen, and
 * returns the pick to the launching screen as an activity result. launch packs the health type,
 * source identifier and the current month's available dates into the intent. onCreate unpacks them
 * and caches the dates in availableDateOfMonths under the current month's label. Each time a month
 * scrolls into view, the cache is checked, and on a miss loadAvailableDates fetches that month and
 * redraws it. The day binder reads the same cache to color days, and a tap returns a result only
 * for a day that is not gray.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.MyDataDetailCalendarBinding
import com.drarirel.amp.feature_v2.manager.HealthType
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.healthdata.HealthValue
import com.drarirel.amp.schema.healthdata.MyDataDetailAvailableDates
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MyDataDetailCalendarActivity: BaseActivity() {

    lateinit var healthType: HealthType

    lateinit var sourceIdentifier: HealthValue.DataSourceIdentifier

    lateinit var binding: MyDataDetailCalendarBinding

    /**
     * Keyed by formatMonthLabel output such as "Mar 2024". A key that is present with a null value
     * still counts as loaded, so that month is not fetched again and shows no available days.
     */
    val availableDateOfMonths = mutableMapOf<String, MyDataDetailAvailableDates?>()

    companion object {

        private const val ITEM_TYPE = "ITEM_TYPE"

        private const val DATA_SOURCE_IDENTIFIER = "DATA_SOURCE_IDENTIFIER"

        private const val AVAILABLE_DATES = "AVAILABLE_DATES"

        // healthType must be non-null, and sourceIdentifier must be non-null and, once uppercased,
        // match a DataSourceIdentifier constant name, because onCreate unwraps both with no
        // fallback.
        fun launch(launcher: ActivityResultLauncher<Intent>, context: Context, healthType: HealthType?, sourceIdentifier: String?, availableDates: MyDataDetailAvailableDates) {
            val intent = Intent(context, MyDataDetailCalendarActivity::class.java)
            intent.putExtra(ITEM_TYPE, healthType)
            intent.putExtra(DATA_SOURCE_IDENTIFIER, sourceIdentifier)
            intent.putExtra(AVAILABLE_DATES, availableDates)
            launcher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyDataDetailCalendarBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        intent.getSerializableExtra(ITEM_TYPE).let {
            healthType = it as HealthType
        }
        sourceIdentifier =
            HealthValue.DataSourceIdentifier.valueOf(intent.getStringExtra(DATA_SOURCE_IDENTIFIER)!!.uppercase())

        val currentMonth = YearMonth.now()
        val availableDates = intent.extras?.getSerializable(AVAILABLE_DATES) as? MyDataDetailAvailableDates

        // The dates passed in are filed under the current month's label, so the first scroll to
        // the current month only redraws it and makes no API call.
        availableDateOfMonths[formatMonthLabel(currentMonth)] = availableDates
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the binder, the ten-year range and the scroll back to the
        // current month are set up again each time the activity returns to the foreground.
        setupCalendar()
    }

    private fun setupCalendar() {
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(containerView: DayViewContainer, calendarDay: CalendarDay) {

                containerView.tvDay.text = calendarDay.date.dayOfMonth.toString()

                // This is the default color, which stays for past days of the shown month that
                // have no data.
                var color = ResourceUtils.getColor(R.color.neutral_grayscale_900)
                if (calendarDay.owner == DayOwner.THIS_MONTH) {

                    containerView.dot.background.colorFilter =
                        PorterDuffColorFilter(ProgramManager.getInstance().themedBackgroundColor, PorterDuff.Mode.SRC_IN)
                    val isToday = DateUtil.isTodayLocalDate(calendarDay.date)
                    containerView.dot.visibility = if (isToday) View.VISIBLE else View.INVISIBLE

                     // Days after today in the current month turn gray; with today the 15th, that
                     // is the 16th onward. The availability check runs after this step, so an
                     // available day keeps the theme color even if it is later than today.
                     if (calendarDay.date.yearMonth == LocalDate.now().yearMonth && calendarDay.date.dayOfMonth > LocalDate.now().dayOfMonth) {
                         color = ResourceUtils.getColor(R.color.gray_color_11)
                    }

                    if (isAvailableDay(calendarDay)) {
                        color = ProgramManager.getInstance().themedBackgroundColor
                    }

                } else {
                    color = ResourceUtils.getColor(R.color.gray_color_11)
                }

                containerView.tvDay.setTextColor(color)
                // The tag keeps the chosen color, so the click listener can tell gray days apart
                // without repeating the checks.
                containerView.tvDay.tag = color
                containerView.rlBackground.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                containerView.rlBackground.isClickable = false
                containerView.rlBackground.setOnClickListener {
                    // Days drawn in gray (other months, future days) cannot be picked
                    if ((containerView.tvDay.tag as Int) != ResourceUtils.getColor(R.color.gray_color_11)) {
                        val result = Intent()
                        // The date is returned in ISO form such as "2024-03-05", along with
                        // whether data exists for it.
                        result.putExtra("selected_date", calendarDay.date.toString())
                        result.putExtra("is_available", isAvailableDay(calendarDay))
                        setResult(RESULT_OK, result)
                        finish()
                    }
                }
            }
        }

        val currentMonth = YearMonth.now()
        // Months run from ten years back to the current month, so no future month can be scrolled
        // to. Weeks start on Sunday.
        val startMonth = currentMonth.plusYears(-10)
        binding.calendarView.setup(startMonth, currentMonth, DayOfWeek.SUNDAY)
        binding.calendarView.scrollToMonth(currentMonth)

        // Fires when a month settles into view. The three labels show the months before, at and
        // after it, e.g. "Feb 2024", "Mar 2024", "Apr 2024".
        binding.calendarView.monthScrollListener = { month ->
            binding.tvLastMonth.text = "${month.yearMonth.minusMonths(1).format(DateTimeFormatter.ofPattern("MMM"))} ${month.yearMonth.minusMonths(1).year}"
            binding.tvCurrentMonth.text = "${month.yearMonth.format(DateTimeFormatter.ofPattern("MMM"))} ${month.yearMonth.year}"
            binding.tvNextMonth.text = "${month.yearMonth.plusMonths(1).format(DateTimeFormatter.ofPattern("MMM"))} ${month.yearMonth.plusMonths(1).year}"

            val monthKey = formatMonthLabel(month.yearMonth)
            if (availableDateOfMonths.containsKey(monthKey)) {
                binding.calendarView.notifyMonthChanged(month.yearMonth)
            } else {
                // On a cache miss, the fetch targets the first visible month, which is normally
                // the one just scrolled to.
                loadAvailableDates()
            }
        }

        binding.llBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns false when the month has not been loaded or was loaded as null. Otherwise the day is
     * matched by its ISO date string.
     */
    private fun isAvailableDay(day: CalendarDay): Boolean {
        val monthLabel = formatMonthLabel(day.date.yearMonth)
        val availableDates = availableDateOfMonths[monthLabel]
        return availableDates != null && availableDates.hasDate(day.date.toString())
    }

    private fun loadAvailableDates() {
        // With no visible month there is nothing to fetch, so the method returns without making a
        // request.
        val month = binding.calendarView.findFirstVisibleMonth()?.yearMonth ?: return
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM")
        // The bounds cover the whole month; February 2024 gives "2024-02-01" and "2024-02-29".
        val firstDay = month.format(formatter) + "-01"
        val lastDay = month.format(formatter) + "-${month.lengthOfMonth()}"
        // The request runs on the IO scheduler and delivers on the main thread, and the activity
        // indicator shows from subscribe until unsubscribe.
        APIManager.getInstance().healthService.getMyDataAvailableDates(healthType.toString(), sourceIdentifier.value, firstDay, lastDay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showActivityIndicatorOnUiThread() }.doOnUnsubscribe {
            hideActivityIndicatorOnUiThread()
        }.subscribe(object : NetworkObserver<MyDataDetailAvailableDates>(this) {
            override fun onNext(availableDates: MyDataDetailAvailableDates) {
                // month was captured before the request, so the result is filed under the month
                // that was visible when the request started, even if the user has scrolled since.
                availableDateOfMonths[formatMonthLabel(month)] = availableDates
                binding.calendarView.notifyMonthChanged(month)
            }
        })
    }

    private fun formatMonthLabel(month: YearMonth?) : String {
        // A null month maps to the empty label.
        if (month == null) return ""
        return "${month.format(DateTimeFormatter.ofPattern("MMM"))} ${month.year}"
    }

    /**
     * Holds the day text, its tappable background and the today marker dot for one calendar cell.
     */
    private class DayViewContainer(view: View) : ViewContainer(view) {
        val tvDay = view.findViewById<TextView>(R.id.calendarDayText) as TextView
        val rlBackground = view.findViewById<RelativeLayout>(R.id.rlBackground) as RelativeLayout
        val dot = view.findViewById<ProgramFillLinear>(R.id.dot) as ProgramFillLinear
    }
}
