/*
 * Binds each RecyclerView item to one week of seven days, starting from the Calendar at that
 * position in weeks. The adapter keeps the selected date and the set of logged dates.
 * setLoggedDates redraws every week, while updateSelectedDate redraws only the item positions the
 * caller passes in. Each day view is marked as logged, selected, today, recent or future, and a
 * tap on a day sends a copy of its date to onDaySelected.
 */
package com.drarirel.amp.feature_v2.profile.myfood

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.LayoutItemWeekBinding
import com.drarirel.amp.feature_v2.uicomponent.CustomWeekDayView
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.MyFoodDateUtil
import com.drarirel.amp.utils.MyFoodLoggedDatesParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeekPagerAdapter(
    private val weeks: List<Calendar>,
    selectedDate: Calendar,
    private val onDaySelected: (Calendar) -> Unit
) : RecyclerView.Adapter<WeekPagerAdapter.WeekVH>() {

    /**
     * Stored as a clone so that later changes to the caller's Calendar cannot move the selection.
     */
    private var selectedDate: Calendar? = selectedDate.clone() as Calendar

    private var loggedDatesSet: Set<String> = emptySet()

    fun setLoggedDates(value: Set<String>) {
        this.loggedDatesSet = value
        notifyDataSetChanged()
    }

    /**
     * The caller supplies both positions, and -1 skips one of them. If both positions are the
     * same, that item is notified only once.
     */
    fun updateSelectedDate(newDate: Calendar, previousSelectedItem: Int, selectedItem: Int) {
        selectedDate = newDate
        if(selectedItem != -1)
            notifyItemChanged(selectedItem)
        if (previousSelectedItem != -1 && previousSelectedItem != selectedItem) {
            notifyItemChanged(previousSelectedItem)
        }
    }

    class WeekVH(val binding: LayoutItemWeekBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = weeks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekVH {
        val binding = LayoutItemWeekBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WeekVH(binding)
    }

    override fun onBindViewHolder(holder: WeekVH, position: Int) {
        // Cloned because the loop advances it. Without the clone, the shared Calendar in weeks
        // would move forward seven days on every bind.
        val itemDate = weeks[position].clone() as Calendar
        val container = holder.binding.root

        // Iterate over the 7 views already inflated in XML
        for (i in 0 until 7) {
            // The first seven children of the item layout must be CustomWeekDayView, or this cast
            // throws.
            val dayView = container.getChildAt(i) as CustomWeekDayView
            bindDayView(itemDate, dayView)

            // Each listener needs its own copy. Otherwise every day would report the date after
            // the last day, because itemDate keeps advancing.
            val capturedDate = itemDate.clone() as Calendar
            dayView.setClickListener { onDayClicked(capturedDate) }

            itemDate.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun onDayClicked(capturedDate: Calendar) = onDaySelected(capturedDate)

    private fun bindDayView(date: Calendar, view: CustomWeekDayView) {
        val day = date.get(Calendar.DAY_OF_MONTH)
        // Keeps the first letter of the locale's short weekday name, so "Mon" becomes "M".
        val shortDay = SimpleDateFormat("EE", Locale.getDefault()).format(date.time)
            .substring(0, 1)

        val today = Calendar.getInstance()
        val isToday = MyFoodDateUtil.isSameDay(date, today)
        val isSelected = DateUtil.isSameDay(selectedDate, date)

        val isWithinRecentDays = MyFoodDateUtil.isWithinRecentDays(date)
        // Check if date is in the future
        val isInFuture = MyFoodDateUtil.isInFuture(date)

        val isDateLogged = MyFoodLoggedDatesParser.isDateLogged(date, loggedDatesSet)
        view.bindDay(day, shortDay, isDateLogged, isSelected, isToday, isWithinRecentDays, isInFuture)
    }
}
