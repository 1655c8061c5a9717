/*
 * Shows a month calendar where the user picks an appointment day, and returns that day to the
 * caller as the activity result. onCreate reads the appointment type and an optional preselected
 * Calendar from the intent, then setupCalendar installs a day binder, the month range and a scroll
 * listener. Each time a month becomes visible, loadAvailableDates asks the view model for that
 * month's free days. The view model caches the reply and the month is rebound, so the binder's
 * availability checks read from that cache. Tapping an available day finishes with RESULT_OK,
 * while tapping a blocked day past the booking window shows a tooltip.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.date

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityScheduleAppointmentDateBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentDate
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.setStrikeThrough
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar

class ScheduleAppointmentDateActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupCalendar reads it, so any earlier access throws.
     */
    lateinit var binding: ActivityScheduleAppointmentDateBinding

    /**
     * Created directly as a field, so its month cache lasts only as long as this activity
     * instance.
     */
    val viewModel = ScheduleAppointmentDateViewModel()

    /**
     * Sent with every availability request; it is 0 when the extra is missing, which makes the
     * view model return no dates and every in-month day render unavailable.
     */
    var appointmentType: Int = 0
        private set

    /**
     * The day to draw as already chosen; null means no day is highlighted.
     */
    var selectedDate: Calendar? = null
        private set

    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured (see saveInstanceState(Bundle)).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleAppointmentDateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appointmentType = intent.extras?.getInt("appointmentType") ?: 0

        // A missing extra, or one that is not a Calendar, leaves selectedDate null.
        selectedDate = intent.extras?.getSerializable("date")?.let { it as? Calendar }

        // Set up calendar.
        setupCalendar()
    }

    // MARK: Private Methods
    private fun showOutOfRangeBalloon(view: View) {
        val message = ResourceUtils.getString(R.string.connect_care_out_of_available_date)
        // A new tooltip is built on every tap, with a white body and a matching arrow, carrying
        // the out-of-range message.
        val balloon = Balloon.Builder(this)
            .setTextTypeface(FontUtils.getRegularFont())
            .setTextSize(12f)
            .setText(message)
            .setTextGravity(Gravity.CENTER)
            .setWidth(200)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setTextColorResource(R.color.neutral_grayscale_900)
            .setBackgroundColorResource(R.color.white)
            .setArrowColorResource(R.color.white)
            .setElevation(4)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setCornerRadius(4f)
            .setPadding(8)
            .build()
        // Show the balloon on the anchor view with the default offsets.
        balloon.showAlignBottom(view)
    }

    private fun setupCalendar() {
        // Every visible cell goes through bind, including rebinds after notifyMonthChanged, and
        // containers are reused, so each branch resets the text colour, background, click state
        // and listener it relies on.
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            override fun bind(viewContainer: DayViewContainer, calendarDay: CalendarDay) {
                viewContainer.tvDay.text = calendarDay.date.dayOfMonth.toString()

                // Only days of the displayed month are styled; leading and trailing days from
                // neighbouring months take the else branch and are drawn blank.
                if (calendarDay.owner == DayOwner.THIS_MONTH) {
                    // Tint the dot with the current theme color.
                    viewContainer.dot.background.colorFilter =
                        PorterDuffColorFilter(
                            ProgramManager.getInstance().themedBackgroundColor,
                            PorterDuff.Mode.SRC_IN
                        )

                    val isToday = DateUtil.isTodayLocalDate(calendarDay.date)
                    viewContainer.dot.visibility = if (isToday) View.VISIBLE else View.INVISIBLE

                    // This is false until the month's fetch has filled the view model cache, so
                    // days first render struck through and become selectable once the rebind runs.
                    if (viewModel.isDateAvailable(appointmentType, calendarDay.date)) {
                        viewContainer.tvDay.setStrikeThrough(false)
                        // Local copies of the mutable property let Kotlin smart-cast them to
                        // non-null in the condition below.
                        val calendarSelectedDate = selectedDate
                        val selectedDate = selectedDate

                        // Day-of-year alone would match once in each year, so the year is compared
                        // too: a selected Calendar at day-of-year 45 highlights only day 45 of
                        // that same year.
                        if (calendarSelectedDate != null && calendarSelectedDate.get(Calendar.DAY_OF_YEAR) == calendarDay.date.dayOfYear
                            && selectedDate != null && selectedDate.get(Calendar.YEAR) == calendarDay.date.year
                        ) {
                            viewContainer.tvDay.setTextColor(Color.WHITE)
                            val drawable = ResourceUtils.getDrawable(R.drawable.bg_connect_care_date)
                            drawable.colorFilter = PorterDuffColorFilter(
                                ProgramManager.getInstance().themedBackgroundColor,
                                PorterDuff.Mode.SRC_IN
                            )
                            viewContainer.rlBackground.background = drawable
                        } else {
                            viewContainer.tvDay.setTextColor(Color.parseColor("#585858"))
                            viewContainer.rlBackground.setBackgroundColor(Color.TRANSPARENT)
                        }

                        viewContainer.rlBackground.isClickable = true
                        // Returns the tapped LocalDate under the "date" extra (LocalDate is
                        // Serializable) and closes the screen.
                        viewContainer.rlBackground.setOnClickListener {
                            val intent = Intent()
                            intent.putExtra("date", calendarDay.date)
                            setResult(RESULT_OK, intent)

                            finish()
                        }
                    } else {
                        viewContainer.tvDay.setTextColor(Color.parseColor("#757575"))
                        viewContainer.tvDay.setStrikeThrough(true)
                        viewContainer.rlBackground.setBackgroundColor(
                            ResourceUtils.getColor(
                                R.color.transparent
                            )
                        )
                        viewContainer.rlBackground.isClickable = false
                        viewContainer.rlBackground.setOnClickListener {
                            // Only days past the 30-day window explain themselves with a tooltip;
                            // other unavailable days, including past ones, do nothing when tapped.
                            if (viewModel.isBeyondBookingWindow(calendarDay.date)) {
                                showOutOfRangeBalloon(viewContainer.rlBackground)
                            }
                        }
                    }
                } else {
                    // Transparent text hides the neighbouring-month number but keeps the cell's
                    // size, and clearing the listener drops any handler left by an earlier binding
                    // of this container.
                    viewContainer.tvDay.setTextColor(Color.TRANSPARENT)
                    viewContainer.rlBackground.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                    viewContainer.rlBackground.isClickable = false
                    viewContainer.dot.visibility = View.INVISIBLE
                    viewContainer.rlBackground.setOnClickListener(null)
                }
            }
        }

        // The range runs from the current month through 12 months later, 13 months in all, with
        // weeks starting on Sunday; months past the 30-day window show every day struck through.
        val currentMonth = YearMonth.now()
        val nextYearMonth = currentMonth.plusMonths(12)
        binding.calendarView.setup(currentMonth, nextYearMonth, DayOfWeek.SUNDAY)
        binding.calendarView.scrollToMonth(currentMonth)

        // Header text, arrow state and data loading all hang off this listener, which receives the
        // new month's YearMonth. On the first month the previous arrow is greyed and disabled, and
        // on the last month the next arrow is. Every scroll triggers a load, but months already
        // cached answer at once.
        binding.calendarView.monthScrollListener = { (date) ->
            val monthYearText =
                "${DateTimeFormatter.ofPattern("MMM").format(date)} ${date.year}"
            binding.tvMonthYear.text = monthYearText

            val previousMonthArrowColor =
                if (date == currentMonth) ResourceUtils.getColor(R.color.gray_color_13) else ProgramManager.getInstance().themedBackgroundColor
            binding.ivPreviousMonth.drawable.setColorFilter(
                previousMonthArrowColor,
                PorterDuff.Mode.SRC_IN
            )
            binding.ivPreviousMonth.isEnabled = date != currentMonth
            val nextMonthArrowColor =
                if (date == nextYearMonth) ResourceUtils.getColor(R.color.gray_color_13) else ProgramManager.getInstance().themedBackgroundColor
            binding.ivNextMonth.drawable.setColorFilter(
                nextMonthArrowColor,
                PorterDuff.Mode.SRC_IN
            )
            binding.ivNextMonth.isEnabled = date != nextYearMonth

            loadAvailableDates()
        }
        // Both arrows share onClick, which tells them apart by view id.
        binding.ivNextMonth.setOnClickListener(this::onClick)
        binding.ivPreviousMonth.setOnClickListener(this::onClick)
        binding.llBack.setOnClickListener { finish() }
    }

    /**
     * The month is formatted as "yyyy-MM", the same pattern isDateAvailable uses to look up the
     * cache, so the two must stay in step. The activity indicator is shown on subscribe and hidden
     * on unsubscribe. If no month is visible, nothing is requested.
     */
    private fun loadAvailableDates() {
        val calendarMonth = binding.calendarView.findFirstVisibleMonth()
        calendarMonth?.let { month ->
            viewModel.fetchAvailableDates(
                appointmentType,
                month.yearMonth
                    .format(DateTimeFormatter.ofPattern("yyyy-MM"))
            )
                .compose(APIManager.schedulerTransformer())
                .doOnSubscribe { showActivityIndicatorOnUiThread() }
                .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
                .subscribe(object : NetworkObserver<List<ConnectCareAppointmentDate>?>(currentActivity) {
                    // The emitted list is not read here, because the view model has already stored
                    // it. Rebinding the month makes each day re-run isDateAvailable; this also
                    // happens on a cache hit or a null reply.
                    override fun onNext(data: List<ConnectCareAppointmentDate>?) {
                        binding.calendarView.notifyMonthChanged(month.yearMonth)
                    }
                })
        }
    }

    // MARK: Event Handlers
    private fun onClick(view: View) {
        // Steps one month from the first visible month; at the ends of the range the matching
        // arrow is already disabled by the scroll listener.
        when (view.id) {
            R.id.ivNextMonth -> binding.calendarView.findFirstVisibleMonth()?.let {
                val nextMonth = it.yearMonth.plusMonths(1)
                binding.calendarView.smoothScrollToMonth(nextMonth)
            }

            R.id.ivPreviousMonth -> binding.calendarView.findFirstVisibleMonth()?.let {
                val previousMonth = it.yearMonth.minusMonths(1)
                binding.calendarView.smoothScrollToMonth(previousMonth)
            }
        }
    }

    /**
     * Holds the views of one day cell; the !! makes creation fail at once if the day layout lacks
     * any of these ids.
     */
    private class DayViewContainer(view: View) : ViewContainer(view) {
        val tvDay: TextView = view.findViewById(R.id.calendarDayText)!!
        val rlBackground: RelativeLayout = view.findViewById(R.id.rlBackground)!!
        val dot: ProgramFillLinear = view.findViewById(R.id.dot)!!
    }
}
