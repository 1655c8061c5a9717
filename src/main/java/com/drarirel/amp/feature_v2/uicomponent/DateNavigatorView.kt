/*
 * Shows a date header with day, week and month toggle buttons and back and next arrows, keeping
 * one selected Calendar that setData replaces. The arrows do not move that date themselves. They
 * compute the neighbouring day and hand it to the navigation listener, and the display changes
 * only once the host passes a date back through setData. Tapping the date area reports the current
 * selection to the date-click listener, while the toggle buttons change only their own appearance.
 */
package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowMyDataDetailDateNavigatorBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import java.util.Calendar

/**
 * Reusable date navigation component with day/week/month buttons and date display
 *
 * Features:
 * - Day, Week, Month navigation buttons
 * - Date display
 * - Next/Previous day navigation
 *
 * Usage in XML:
 * <com.drarirel.amp.feature_v2.uicomponent.DateNavigatorView
 *     android:id="@+id/date_navigator"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content" />
 */
class DateNavigatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached to it, so the layout's children live directly
     * inside this ConstraintLayout.
     */
    private val binding: RowMyDataDetailDateNavigatorBinding =
        RowMyDataDetailDateNavigatorBinding.inflate(LayoutInflater.from(context), this, true)

    // Internal state
    private var selectedCalendar = Calendar.getInstance()
    /**
     * Receives selectedCalendar itself rather than a copy, so changes the listener makes to it
     * alter this view's state.
     */
    private var dateClickListener: ((Calendar) -> Unit)? = null
    /**
     * Receives a fresh copy one day before or after selectedCalendar.
     */
    private var navigationListener: ((Calendar) -> Unit)? = null

    init {
        // The view starts in the today state, with only the back arrow shown, matching what
        // setData does for today.
        binding.imvNext.visibility = GONE
        binding.imvBack.visibility = VISIBLE
        
        // Set initial date display
        val today = Calendar.getInstance()
        binding.tvSmallDate.text = DateUtil.formatCalendarNullable(today, "MMMM d")
        
        selectButton(binding.btnDay) // Default to day selection

        binding.btnDay.setOnClickListener {
            selectButton(it)
        }
        binding.btnWeek.setOnClickListener {
            selectButton(it)
        }
        binding.btnMonth.setOnClickListener {
            selectButton(it)
        }
        binding.llDate.setOnClickListener {
            dateClickListener?.invoke(selectedCalendar)
        }
        binding.imvBack.setOnClickListener {
            val previousDate = getPreviousDay()
            navigationListener?.invoke(previousDate)
        }
        // Neither arrow updates selectedCalendar; without a following setData call, repeated taps
        // keep reporting the same neighbouring day.
        binding.imvNext.setOnClickListener {
            val nextDate = getNextDay()
            navigationListener?.invoke(nextDate)
        }
    }

    private fun getNextDay(): Calendar {
        // Cloning leaves selectedCalendar untouched, and add() rolls over month and year
        // boundaries, so the last day of a month plus one becomes the first of the next month.
        val nextDay = selectedCalendar.clone() as Calendar
        nextDay.add(Calendar.DAY_OF_MONTH, 1)
        return nextDay
    }

    private fun getPreviousDay(): Calendar {
        val previousDay = selectedCalendar.clone() as Calendar
        previousDay.add(Calendar.DAY_OF_MONTH, -1)
        return previousDay
    }

    /**
     * All three buttons are reset before the chosen one is highlighted, so exactly one looks
     * selected. The argument must be a Button, or the cast at the end throws.
     */
    private fun selectButton(selectedButton: View) {
        // Reset all buttons
        binding.btnDay.isSelected = false
        binding.btnDay.setBackgroundColor(Color.WHITE)
        binding.btnDay.setTextColor(ResourceUtils.getColor(R.color.gray_color_11))

        binding.btnWeek.isSelected = false
        binding.btnWeek.setBackgroundColor(Color.WHITE)
        binding.btnWeek.setTextColor(ResourceUtils.getColor(R.color.gray_color_11))

        binding.btnMonth.isSelected = false
        binding.btnMonth.setBackgroundColor(Color.WHITE)
        binding.btnMonth.setTextColor(ResourceUtils.getColor(R.color.gray_color_11))

        // Select the clicked button
        selectedButton.isSelected = true
        selectedButton.setBackgroundColor(ProgramManager.getInstance().getThemedBackgroundColor())
        (selectedButton as Button).setTextColor(Color.WHITE)
    }

    /**
     * Set the data date for the component
     */
    fun setData(calendar: Calendar) {
        // The copy keeps later changes to the caller's Calendar from shifting this view's date.
        selectedCalendar = calendar.clone() as Calendar

        // For today the next arrow is hidden, so it cannot step past today from here. Example: for
        // yesterday the large text is the yesterday string and the small text the month and day.
        // An older date shows the month and day large and the four-digit year small.
        if (DateUtil.isToday(selectedCalendar)) {
            binding.imvBack.visibility = VISIBLE
            binding.imvNext.visibility = GONE
            binding.tvLargeDate.text = ResourceUtils.getString(R.string.connect_care_today)
            binding.tvSmallDate.text = DateUtil.formatCalendarNullable(selectedCalendar, "MMMM d")
        } else {
            binding.imvNext.visibility = VISIBLE
            binding.imvBack.visibility = VISIBLE
            if (DateUtil.isYesterday(selectedCalendar)) {
                binding.tvLargeDate.text =
                    ResourceUtils.getString(R.string.connect_care_yesterday)
                binding.tvSmallDate.text =
                    DateUtil.formatCalendarNullable(selectedCalendar, "MMMM d")
            } else {
                binding.tvLargeDate.text =
                    DateUtil.formatCalendarNullable(selectedCalendar, "MMMM d")
                binding.tvSmallDate.text =
                    DateUtil.formatCalendarNullable(selectedCalendar, "yyyy")
            }
        }
    }

    /**
     * Set listener for date click events
     */
    fun setOnDateClickListener(listener: (Calendar) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        dateClickListener = listener
    }

    /**
     * Set listener for navigation events (next/previous)
     */
    fun setOnNavigationListener(listener: (Calendar) -> Unit) {
        navigationListener = listener
    }
}
