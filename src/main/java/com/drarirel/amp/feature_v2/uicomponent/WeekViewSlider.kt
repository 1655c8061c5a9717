/*
 * Wraps a pager of week pages in a FrameLayout and passes week data, logged dates and the selected
 * date on to a WeekPagerAdapter. setWeeks must run first, because it creates the adapter and the
 * touch listener. Until then the other setters do nothing, since the adapter is null.
 */
package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.amp.databinding.LayoutWeekViewSliderBinding
import com.drarirel.amp.feature_v2.profile.myfood.WeekPagerAdapter
import java.util.Calendar

class WeekViewSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: LayoutWeekViewSliderBinding =
        LayoutWeekViewSliderBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: WeekPagerAdapter? = null

    private fun setupTouchListener() {
        // The listener goes on the pager's child at index 0, so that child must exist when this
        // runs, and each call to setWeeks replaces the listener. Returning false leaves the event
        // to the normal scroll handling.
        binding.vpWeeks.getChildAt(0).setOnTouchListener { v, event ->
            val pos = binding.vpWeeks.currentItem
            // Index of the last page, or 0 with no adapter. With 5 weeks it is 4, so pages 0 and 4
            // block the parents, while pages 1 to 3 let them intercept.
            val numItem = binding.vpWeeks.adapter?.itemCount?.minus(1) ?: 0
            if (pos == 0 || pos == numItem) {
                // On the first or last page, keep the parents from intercepting the touch.
                v.parent.requestDisallowInterceptTouchEvent(true)
            } else {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        binding.vpWeeks.setCurrentItem(item, smoothScroll)
    }

    fun setWeeks(weeks: List<Calendar>,
                 selectedDate: Calendar,
                 onDateSelected: (Calendar) -> Unit) {
        adapter = WeekPagerAdapter(
            weeks,
            selectedDate,
            onDateSelected
        )
        binding.vpWeeks.adapter = adapter
        setupTouchListener()
    }

    fun setLoggedDates(loggedDatesSet: Set<String>) {
        adapter?.setLoggedDates(loggedDatesSet)
    }

    fun setSelectedDate(selectedDate: Calendar, newPageIndex: Int, previousPageIndex: Int) {
        adapter?.updateSelectedDate(selectedDate, previousPageIndex, newPageIndex)
    }

    fun getCurrentItem(): Int {
        return binding.vpWeeks.currentItem
    }
}
