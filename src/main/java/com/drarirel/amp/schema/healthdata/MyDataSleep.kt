/*
 * Sleep duration stored as minutes and split into whole hours and leftover minutes, with companion
 * helpers that choose the unit labels.
 */
package com.drarirel.amp.schema.healthdata

import com.drarirel.amp.R
import com.drarirel.amp.utils.ResourceUtils
import com.google.gson.annotations.SerializedName

class MyDataSleep : MyDataBase() {
    @SerializedName("sleepTime")
    private var sleepMinute = 0
    /**
     * Uses integer division, so 135 minutes gives hours 2 and minutes 15.
     */
    val hours: Int
        get() = sleepMinute / 60

    val minutes: Int
        get() = sleepMinute % 60

    override val isEmpty: Boolean
        get() = sleepMinute == 0

    fun getHoursText(): String {
        return formatHours(hours)
    }

    fun getMinutesText(): String {
        return formatMinutes(minutes)
    }

    companion object {
        @JvmStatic
        fun formatHours(hours: Int): String {
            // The count only chooses the suffix: 0 or more than 1 adds the plural suffix, exactly
            // 1 adds nothing, and the resource string receives just the suffix.
            val suffix = if (hours == 0 || hours > 1) ResourceUtils.getString(R.string.plural_suffix) else ""
            return String.format(ResourceUtils.getString(R.string.hours_abbr), suffix)
        }

        @JvmStatic
        fun formatMinutes(minutes: Int): String {
            val suffix =
                if (minutes == 0 || minutes > 1) ResourceUtils.getString(R.string.plural_suffix) else ""
            return String.format(ResourceUtils.getString(R.string.mins_abbr), suffix)
        }
    }
}
