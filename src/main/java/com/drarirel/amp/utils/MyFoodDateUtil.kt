/*
 * Parses server timestamps into Calendars and Dates in a given time zone and turns them into
 * display labels. formatDayLabels is the label entry point: it parses with parseDateTime and
 * aligns the selected date to the log's zone. buildDayLabels then compares days using isSameDay
 * and isYesterday. A null or empty zone id falls back to UTC everywhere through toTimeZone, and
 * parse failures are logged and returned as null or empty strings rather than thrown.
 */
package com.drarirel.amp.utils

import com.drarirel.amp.R
import com.drarirel.amp.application.AMPApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object MyFoodDateUtil {

    /**
     * 12-hour clock with an AM/PM marker; for example, 14:05 formats as 02:05 PM in an English
     * locale.
     */
    const val MY_FOOD_TIME_FORMAT = "hh:mm a"
    /**
     * Number of days back used by isWithinRecentDays.
     */
    const val NO_DAY_TO_SHOW = 8

    /**
     * Returns [day, time]. The day is the today or yesterday string relative to the selected date,
     * otherwise a month and day such as "March 5". Both labels are formatted in the log calendar's
     * own zone.
     */
    private fun buildDayLabels(logTimeCalendar: Calendar, selectedDateCalendar: Calendar): Array<String> {
        val result = arrayOf("", "")
        if (isSameDay(logTimeCalendar, selectedDateCalendar)) {
            result[0] = AMPApplication.context.getString(R.string.today_time)
        } else if (isYesterday(logTimeCalendar, selectedDateCalendar)) {
            result[0] = AMPApplication.context.getString(R.string.yesterday_time)
        } else {
            result[0] = logTimeCalendar.time.formatDate(
                logTimeCalendar.timeZone.id,
                "MMMM d"
            )
        }

        result[1] = logTimeCalendar.time.formatDate(
            logTimeCalendar.timeZone.id,
            MY_FOOD_TIME_FORMAT
        )

        return result
    }

    /**
     * True when cal falls on the day before compareTo. A copy is moved forward one day and then
     * compared, so the caller's Calendar is unchanged. Calendar.add handles year boundaries: Dec
     * 31 plus one day is Jan 1 of the next year.
     */
    private fun isYesterday(cal: Calendar, compareTo: Calendar): Boolean {
        val lastDay = cal.clone() as Calendar
        lastDay.add(Calendar.DAY_OF_YEAR, 1)
        return isSameDay(lastDay, compareTo)
    }

    fun parseDate(
        dateStr: String,
        timeZoneId: String?,
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): Calendar? {
        try {
            val calendar = Calendar.getInstance()
            // A null parse result returns null from the whole function before any zone is set.
            calendar.time = parseDateTime(dateStr, dateFormat, timeZoneId) ?: return null
            // Setting the zone after the time keeps the same instant but makes field reads such as
            // DAY_OF_YEAR use this zone.
            calendar.timeZone = toTimeZone(timeZoneId)
            return calendar
        } catch (e: ParseException) {
            AppLogger.logException(e)
        }
        return null
    }

    fun parseDateTime(dateStr: String, format: String, timeZoneId: String?): Date? {
        try {
            // The zone-less pattern is read as a time in the given zone, so the same text in UTC
            // and in another zone gives different instants.
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = toTimeZone(timeZoneId)
            return sdf.parse(dateStr)
        } catch (e: ParseException) {
            AppLogger.logException(e)
        }
        return null
    }

    fun formatDayLabels(dateStr: String, timeZoneId: String?, selectedDate: Calendar? = null): Array<String> {
        val logTimeDate = parseDateTime(dateStr, "yyyy-MM-dd'T'HH:mm:ss", timeZoneId)
        val logTimeCalendar = Calendar.getInstance(toTimeZone(timeZoneId))
        if (logTimeDate != null) {
            logTimeCalendar.time = logTimeDate
            // The selected date is cloned so the zone change below does not touch the caller's
            // object. With no selection, today in the log's zone is used.
            val selectedDateCalendar = selectedDate?.clone() as? Calendar ?: Calendar.getInstance(logTimeCalendar.timeZone)
            // Both calendars must share a zone because isSameDay compares fields, not instants.
            selectedDateCalendar.timeZone = logTimeCalendar.timeZone
            return buildDayLabels(logTimeCalendar, selectedDateCalendar)
        }
        // An unparseable timestamp yields two empty labels.
        return arrayOf("", "")
    }

    /**
     * True when the calendar is not today and is either after now or before the same clock time
     * eight days ago. With NO_DAY_TO_SHOW at 8, a date nine days back gives true and one three
     * days back gives false.
     */
    fun isWithinRecentDays(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        val eightDaysAgo = today.clone() as Calendar
        eightDaysAgo.add(Calendar.DAY_OF_MONTH, -1 * NO_DAY_TO_SHOW)

        return !isSameDay(calendar, today) && (calendar.after(today) || calendar.before(eightDaysAgo))
    }

    fun isInFuture(calendar: Calendar): Boolean {
        return calendar.after(Calendar.getInstance())
    }

    /**
     * @return true if [calendar] is on the same day as [now].
     */
    fun isSameDay(calendar: Calendar, now: Calendar): Boolean {
        // Compares fields in each calendar's own zone, so two calendars holding the same instant
        // in different zones can disagree.
        return (calendar[Calendar.ERA] == now[Calendar.ERA] &&
                calendar[Calendar.YEAR] == now[Calendar.YEAR] &&
                calendar[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR])
    }

    /**
     * Formats in the given zone, or UTC when the id is null or empty.
     */
    fun Date.formatDate(
        timeZoneId: String?,
        format: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): String {
        try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = toTimeZone(timeZoneId)
            return sdf.format(this)
        } catch (e: ParseException) {
            AppLogger.logException(e)
        }
        return ""
    }

    fun toTimeZone(timeZoneId: String?): TimeZone {
        return if (timeZoneId.isNullOrEmpty()) {
            TimeZone.getTimeZone("UTC")
        } else TimeZone.getTimeZone(timeZoneId)
    }

}
