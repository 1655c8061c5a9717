/*
 * Draws one day cell of a week strip, with a day number and a weekday label styled by bindDay from
 * a set of date flags. Taps are forwarded to a listener registered through setClickListener.
 * bindDay picks the look in priority order: today first, then an unselected date in the current
 * week, then the general selected or unselected styling. The highlight color is read from
 * ProgramManager once, when the view is built.
 */
package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.MyFoodWeekDayTabCustomViewBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils

class CustomWeekDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        MyFoodWeekDayTabCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Being a val, this is resolved once per cell; bindDay uses it to tint today's background and
     * to color a selected date's number.
     */
    val clientColor: Int =
        ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().backgroundColor)

    private var _dateClickListener: (() -> Unit)? = null

    fun bindDay(dayNo: Int, dayOfWeek: String, isDateSelected: Boolean, isDateToday: Boolean, isDaySelected: Boolean, isWeekEqualCurrent: Boolean, isDateDisabled: Boolean) {
        setDayText(dayNo, dayOfWeek)

        var colorDayNo: Int = ResourceUtils.getColor(R.color.gray_color_22)
        val colorDisable: Int = ResourceUtils.getColor(R.color.gray_color_30)
        binding.tvDay.setTextColor(colorDisable)

        binding.dayNoContainer.isEnabled = !isDateDisabled
        // The listener field is read at tap time, so setClickListener may be called before or
        // after bindDay. Disabled dates are blocked both by isEnabled and by this check, but the
        // flag does not change any color.
        binding.dayNoContainer.setOnClickListener {
            if (isDateDisabled.not()) {
                _dateClickListener?.invoke()
            }
        }

        if (isDateToday) {
            binding.dayNoContainer.apply {
                // mutate() gives this cell its own drawable state, so tinting it does not recolor
                // other users of the same drawable resource.
                val drawable =
                    ResourceUtils.getDrawable(R.drawable.bg_highlight_day_today).mutate()
                drawable.setTint(clientColor)
                background = drawable

            }
            binding.tvDayNo.setTextColor(ResourceUtils.getColor(R.color.white))
        } else {
            // Example: a non-today, unselected date in the current week gets a transparent
            // background and both texts in gray, whatever isDaySelected says.
            if (isWeekEqualCurrent && isDateSelected.not()) {
                binding.dayNoContainer.background = ColorDrawable(Color.TRANSPARENT)
                resetDayColors()
                binding.tvDayNo.typeface = FontUtils.getDMSansRegular()
            } else {
                // Here the highlight resource is applied untinted, unlike today's tinted copy.
                // Example: a selected date outside the current week that is not the selected day
                // shows its number in clientColor and semibold, on a transparent background.
                if (isDaySelected) {
                    binding.dayNoContainer.setBackgroundResource(R.drawable.bg_highlight_day_today)
                } else {
                    binding.dayNoContainer.background = ColorDrawable(Color.TRANSPARENT)
                }
                if (isDateSelected) {
                    colorDayNo = clientColor
                    binding.tvDayNo.typeface = FontUtils.getDMSansSemiBold()
                } else {
                    binding.tvDayNo.typeface = FontUtils.getDMSansRegular()
                }
                binding.tvDayNo.setTextColor(colorDayNo)
            }
        }
    }

    fun setDayText(dayNo: Int, day: String) {
        binding.tvDayNo.text = dayNo.toString()
        binding.tvDay.text = day
    }

    fun resetDayColors() {
        val colorDisable: Int = ResourceUtils.getColor(R.color.gray_color_30)

        binding.tvDayNo.setTextColor(colorDisable)
        binding.tvDay.setTextColor(colorDisable)
    }

    fun setClickListener(dateClickListener: () -> Unit) {
        _dateClickListener = dateClickListener
    }
}
