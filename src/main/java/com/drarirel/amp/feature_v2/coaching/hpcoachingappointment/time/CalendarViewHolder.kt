/*
 * A RecyclerView row that hosts a month calendar running from the current month to twelve months
 * ahead, and marks which days have open slots for the chosen appointment type. The DayBinder draws
 * each cell from availableDatesMap, appointmentType and selectedDate, so bind stores these and
 * then asks the calendar to redraw the visible month. Taps on available days go to onDaySelected.
 * Month scrolls and arrow presses go to onEventListener: true for an arrow press, the first
 * visible month as "yyyy-MM" after a scroll, or false when no month is visible. The header text
 * and arrow state are refreshed on every month scroll.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.time

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowHpCoachingAppointmentDateNavigatorBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentDate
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
import java.util.Calendar

class CalendarViewHolder(
    private val binding: RowHpCoachingAppointmentDateNavigatorBinding,
    private val context: Context,
    private val onDaySelected: (CalendarDay) -> Unit,
    private val onEventListener: (scrollLeft: Boolean?, visibleDate: String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Keyed by a "yyyy-MM" month string joined to the appointment type with "@", as buildDateKey
     * produces. It is replaced wholesale on each bind.
     */
    private var availableDatesMap: Map<String, List<ConnectCareAppointmentDate>> = HashMap()

    /**
     * Set only through bind. Cells are matched against it by day of year and year, so its time of
     * day is ignored.
     */
    var selectedDate: Calendar? = null
        private set

    /**
     * A value of zero or less makes getAvailableDates return null, so every day in the month draws
     * as unavailable.
     */
    private var appointmentType = 0
    private var isDateSelectionPage = false

    init {
        setupCalendar()
    }

    /**
     * Returns null when there is no positive type or the map has no entry for that month and type.
     */
    private fun getAvailableDates(appointmentType: Int, month: String): List<ConnectCareAppointmentDate>? {
        if (appointmentType > 0) {
            val key = buildDateKey(month, appointmentType)
            return availableDatesMap[key]
        }
        return null
    }

    /**
     * Checks whether the date is among the available dates for the given appointment type
     */
    private fun hasAppointmentOn(appointmentType: Int, date: LocalDate): Boolean {
        // The month string picks the map entry, and the full date string is compared with each
        // entry's date field, so the stored data must use these exact formats.
        val month = date.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        val temp = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        val availableDates = getAvailableDates(appointmentType, month)

        return availableDates?.any { it.date == temp } ?: false
    }

    private fun buildDateKey(month: String, appointmentType: Int) = "${month}@${appointmentType}"

    private fun setupCalendar() {
        // Calendar cells are recycled, so each branch below sets visibility, text colour,
        // background and clickability itself rather than relying on earlier state.
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer = DayViewContainer(view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                val date = day.date
                container.tvDay.text = date.dayOfMonth.toString()

                // Leading and trailing days that belong to neighbouring months are drawn with
                // transparent text and cannot be clicked.
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.dot.background.setColorFilter(
                        PorterDuffColorFilter(ProgramManager.getInstance().themedBackgroundColor, PorterDuff.Mode.SRC_IN))
                    // The today dot is set before the availability check, so it shows on today
                    // even when today has no slots.
                    val isToday = DateUtil.isTodayLocalDate(day.date)
                    container.dot.visibility = if (isToday) View.VISIBLE else View.INVISIBLE

                    // Unavailable days are struck through and greyed, and returning here skips the
                    // selection highlight and the click listener.
                    if (!hasAppointmentOn(appointmentType, day.date)) {
                        container.vStrike.visibility = View.VISIBLE
                        container.tvDay.setTextColor(ResourceUtils.getColor(R.color.gray_color_11))
                        container.rlBackground.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                        container.rlBackground.isClickable = false

                        return
                    }
                    container.vStrike.visibility = View.GONE

                    // A match highlights the day with the themed rounded background and white
                    // text. Other available days use plain grey text.
                    if (selectedDate != null
                        && selectedDate!![Calendar.DAY_OF_YEAR] == day.date.dayOfYear
                        && selectedDate!![Calendar.YEAR] == day.date.year
                    ) {
                        container.tvDay.setTextColor(Color.WHITE)
                        val temp = ResourceUtils.getDrawable(R.drawable.bg_connect_care_date)
                        temp.colorFilter = PorterDuffColorFilter(ProgramManager.getInstance().themedBackgroundColor, PorterDuff.Mode.SRC_IN)
                        container.rlBackground.background = temp
                    } else {
                        container.tvDay.setTextColor(ResourceUtils.getColor(R.color.gray_color_22))
                        container.rlBackground.setBackgroundColor(Color.TRANSPARENT)
                    }

                    // The click only passes the day back to the caller. selectedDate changes only
                    // when bind is called again.
                    container.rlBackground.isClickable = true
                    container.rlBackground.setOnClickListener {
                        onDaySelected(day)
                    }
                } else {
                    container.vStrike.visibility = View.GONE
                    container.tvDay.setTextColor(Color.TRANSPARENT)
                    container.rlBackground.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                    container.rlBackground.isClickable = false
                    container.dot.visibility = View.INVISIBLE
                    container.rlBackground.setOnClickListener(null)

                }
            }
        }

        // Thirteen months in all, with weeks starting on Sunday. The bounds are captured here and
        // reused by the scroll listener.
        val currentMonth = YearMonth.now()
        val maxMonth = currentMonth.plusMonths(12)

        binding.calendarView.setup(currentMonth, maxMonth, DayOfWeek.SUNDAY)
        binding.calendarView.scrollToMonth(currentMonth)

        binding.calendarView.monthScrollListener = { month ->
            updateMonthHeader(currentMonth, maxMonth, month)
        }

        // Month navigation buttons
        binding.ivPreviousMonth.setOnClickListener { goToPreviousMonth() }
        binding.ivNextMonth.setOnClickListener { goToNextMonth() }
    }

    /**
     * The header and arrow state follow the month that was scrolled to, while the string sent to
     * onEventListener comes from the first visible month.
     */
    private fun updateMonthHeader(currentMonth: YearMonth, maxMonth: YearMonth, month: CalendarMonth) {
        val monthTemp = month.yearMonth

        // Report the first visible month, or that none is visible
        binding.calendarView.findFirstVisibleMonth()?.yearMonth?.format(DateTimeFormatter.ofPattern("yyyy-MM"))?.let {
            onEventListener(null, it)
        } ?: run {
            onEventListener(false, null)
        }
        // Update custom month header
        binding.tvMonthYear.text = "${monthTemp.format(DateTimeFormatter.ofPattern("MMMM"))} ${monthTemp.year}"

        // Enable/disable prev/next buttons
        val prevActiveColor = if (monthTemp == currentMonth) ResourceUtils.getColor(R.color.gray_color_11) else ProgramManager.getInstance().themedBackgroundColor
        binding.ivPreviousMonth.drawable.setColorFilter(prevActiveColor, PorterDuff.Mode.SRC_IN)
        // Disabling the arrows at currentMonth and maxMonth keeps the arrow navigation inside the
        // range given to setup.
        binding.ivPreviousMonth.isEnabled = monthTemp != currentMonth

        val nextActiveColor = if (monthTemp == maxMonth) ResourceUtils.getColor(R.color.gray_color_13) else ProgramManager.getInstance().themedBackgroundColor
        binding.ivNextMonth.drawable.setColorFilter(nextActiveColor, PorterDuff.Mode.SRC_IN)
        binding.ivNextMonth.isEnabled = monthTemp != maxMonth
    }

    /**
     * Reports true before scrolling. If no month is visible, nothing scrolls. Otherwise the smooth
     * scroll fires monthScrollListener, which then reports the new month.
     */
    private fun goToPreviousMonth() {
        onEventListener(true, null)
        val currentMonth = binding.calendarView.findFirstVisibleMonth()?.yearMonth
        currentMonth?.let {
            val previousMonth = it.minusMonths(1)
            binding.calendarView.smoothScrollToMonth(previousMonth)

        }
    }

    /**
     * Same flow as goToPreviousMonth, one month forward.
     */
    private fun goToNextMonth() {
        onEventListener(true, null)
        val currentMonth = binding.calendarView.findFirstVisibleMonth()?.yearMonth
        currentMonth?.let {
            val nextMonth = it.plusMonths(1)
            binding.calendarView.smoothScrollToMonth(nextMonth)

        }
    }

    /**
     * Stores the state the DayBinder reads, then redraws only the first visible month so the new
     * availability and selection appear. A null entryToScreenTime keeps any earlier selection, and
     * isDateSelectionPage hides the header.
     */
    fun bind(model: HPScheduleAppointmentTimeModel, entryToScreenTime: String?, appointmentType: Int, isDateSelectionPage: Boolean) {
        availableDatesMap = model.availableDatesMap
        entryToScreenTime?.let { selectedDate = DateUtil.tryParseCalendar(it, "yyyy-MM-dd") }
        this.appointmentType = appointmentType
        this.isDateSelectionPage = isDateSelectionPage
        binding.tvHeader.visibility = if (isDateSelectionPage) View.GONE else View.VISIBLE

        binding.calendarView.findFirstVisibleMonth()?.let {
            binding.calendarView.notifyMonthChanged(it.yearMonth)
        }
    }

    /**
     * Looks up the cell views once per container. The !! makes a layout missing any of these ids
     * fail at creation time.
     */
    private class DayViewContainer(view: View) : ViewContainer(view) {
        val tvDay: TextView = view.findViewById(R.id.calendarDayText)!!
        val rlBackground: RelativeLayout = view.findViewById(R.id.rlBackground)!!
        val dot: ProgramFillLinear = view.findViewById(R.id.dot)!!
        val vStrike: View = view.findViewById(R.id.vStrike)!!
    }
}
