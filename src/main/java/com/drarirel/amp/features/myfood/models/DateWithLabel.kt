/*
 * Pairs a display label with a date. It also compares dates by calendar day and ignores the time
 * of day.
 */
package com.drarirel.amp.features.myfood.models

import java.util.Calendar
import java.util.Date

data class DateWithLabel(val label: String, val date: Date) {
    companion object {
        /**
         * Calendar.getInstance uses the default time zone, so where a day begins depends on that
         * zone.
         */
        private fun Date.startOfDay(): Date {
            val calendar = Calendar.getInstance()
            calendar.time = this
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }

        /**
         * The sign follows compareTo. For example, 9:00 and 23:30 on the same day both truncate to
         * midnight and return 0.
         */
        fun compareDays(first: Date, second: Date): Int {
            return first.startOfDay().compareTo(second.startOfDay())
        }
    }
}
