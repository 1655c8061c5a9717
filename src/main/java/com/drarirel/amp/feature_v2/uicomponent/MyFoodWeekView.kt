/*
 * Shows a week slider and a date navigator for choosing a day. setupListeners must run before
 * updateWeek: it builds 21 week-start dates, each a Sunday at midnight, ordered oldest first with
 * the current week last, and places the slider on that last week. A navigator change reports
 * (date, false), a slider tap reports (date, true), and a click on the navigator's date goes to
 * onNavigateToFullCalendar. updateWeek finds which week holds the chosen date and moves the slider
 * only when the change did not come from the user.
 */
package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.amp.databinding.LayoutMyFoodWeekViewBinding
import com.drarirel.amp.utils.DateUtil
import java.util.Calendar

class MyFoodWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMyFoodWeekViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Core data and state for week navigation
    private val weekList: MutableList<Calendar> = mutableListOf()
    /**
     * Gives a week list of 21 entries, where index 20 is the current week.
     */
    private val pastWeeksCount = 20
    private var selectedCalendar: Calendar? = null
    /**
     * Stays at -1 until setupListeners runs.
     */
    private var currentWeekViewPagerIndex: Int = -1
    private var onDateSelectedCallback: ((Calendar, Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    private fun notifyDateSelected(callback: (Calendar, Boolean) -> Unit, date: Calendar) {
        callback(date, false)
    }

    private fun notifyDateNavigated(callback: (Calendar) -> Unit, date: Calendar) {
        callback(date)
    }

    private fun notifyDateSelectedByUser(callback: (Calendar, Boolean) -> Unit, date: Calendar) {
        callback(date, true)
    }

    private fun generateWeekList() {
        weekList.clear()
        // Moves today back to Sunday of the current week. For a Wednesday, DAY_OF_WEEK is 4, so it
        // adds 1 - 4 = -3 days.
        val cal = Calendar.getInstance().also { it.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - it.get(Calendar.DAY_OF_WEEK)); it.resetTimeToMidnight() }
        weekList.add(cal.clone() as Calendar)
        for (i in 0 until pastWeeksCount) {
            cal.add(Calendar.WEEK_OF_YEAR, -1)
            cal.resetTimeToMidnight()
            // Inserting at index 0 keeps the list in date order.
            weekList.add(0, cal.clone() as Calendar)
        }
    }

    /**
     * Checks the seven days of each week in turn. It returns -1 for dates outside the 21 weeks,
     * such as later weeks or dates more than 20 weeks back.
     */
    private fun findWeekIndex(date: Calendar): Int {
        val target = date.clone() as Calendar
        target.resetTimeToMidnight()
        for (i in weekList.indices) {
            val wd = weekList[i].clone() as Calendar
            for (j in 0 until 7) {
                if (DateUtil.isSameDay(wd, target)) return i
                wd.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        return -1
    }

    /**
     * Changes the receiver and returns it, which is why callers clone before calling it.
     */
    private fun Calendar.resetTimeToMidnight(): Calendar {
        this.set(Calendar.HOUR_OF_DAY, 0)
        this.set(Calendar.MINUTE, 0)
        this.set(Calendar.SECOND, 0)
        this.set(Calendar.MILLISECOND, 0)
        return this
    }

    /**
     * Initializes the week list, pager index, wires internal navigator + slider listeners,
     * and stores the external callbacks. Returns nothing.
     */
    fun setupListeners(
        onDateSelected: (date: Calendar, isUserTap: Boolean) -> Unit,
        onNavigateToFullCalendar: (Calendar) -> Unit
    ) {
        onDateSelectedCallback = onDateSelected
        selectedCalendar = Calendar.getInstance()
        generateWeekList()
        currentWeekViewPagerIndex = weekList.size - 1

        // Wire internal logic
        binding.dateNavigator.setOnNavigationListener { newDate -> notifyDateSelected(onDateSelected, newDate) }
        binding.dateNavigator.setOnDateClickListener { clicked -> notifyDateNavigated(onNavigateToFullCalendar, clicked) }
        binding.weekSlider.setWeeks(
            weekList,
            selectedCalendar!!,
            onDateSelected = { date -> notifyDateSelectedByUser(onDateSelected, date) }
        )

        binding.weekSlider.setCurrentItem(currentWeekViewPagerIndex, false)
    }

    /**
     * Updates the visible week slider and date navigator to reflect [selectedDate].
     */
    fun updateWeek(selectedDate: Calendar, loggedDatesSet: Set<String>, isScrollFromUserAction: Boolean) {
        // Keeps a copy, so later changes the caller makes to selectedDate do not reach this view.
        selectedCalendar = selectedDate.clone() as Calendar
        val previousPage = currentWeekViewPagerIndex
        val targetPage = findWeekIndex(selectedDate)

        // After a user scroll the slider is already on the target page, so only the index is
        // recorded, and that may be -1. Otherwise the slider animates only when the date is in
        // range and on a different page.
        if (isScrollFromUserAction) {
            currentWeekViewPagerIndex = targetPage
        } else if (targetPage != binding.weekSlider.getCurrentItem() && targetPage != -1) {
            currentWeekViewPagerIndex = targetPage
            binding.weekSlider.setCurrentItem(targetPage, true)
        }

        binding.dateNavigator.setData(selectedDate)
        binding.weekSlider.setLoggedDates(loggedDatesSet)
        // previousPage was captured before the index was updated, so it holds the page shown
        // before this call.
        binding.weekSlider.setSelectedDate(
            selectedDate = selectedDate,
            newPageIndex = targetPage,
            previousPageIndex = previousPage
        )
    }
}
