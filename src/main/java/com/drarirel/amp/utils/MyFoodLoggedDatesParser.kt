/*
 * Turns a compact list of logged days into a set of individual day strings; each entry is either a
 * single yyyy-MM-dd date or a start:end range. It also answers whether a Calendar's day is in such
 * a set. Parsing, expansion and lookup all go through one shared formatter with the same pattern,
 * so expanded days and lookup keys have identical text.
 */
package com.drarirel.amp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.Locale

object MyFoodLoggedDatesParser {

    const val DAY_FORMAT = "yyyy-MM-dd"

    /**
     * Uses the default time zone, so lookups match the device-local day.
     */
    private val dateFormat = SimpleDateFormat(DAY_FORMAT, Locale.getDefault())

    /**
     * Returns null for text that does not parse instead of throwing.
     */
    private fun parseDay(dateString: String): Calendar? {
        try {
            val parsedDate = dateFormat.parse(dateString)
            if (parsedDate != null) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = parsedDate
                return calendar
            }
        } catch (e: ParseException) {
            // ignore
        }
        return null
    }

    /**
     * Checks whether a given date has at least one logged food entry.
     */
    fun isDateLogged(calendar: Calendar, loggedDatesSet: Set<String>): Boolean {
        // Formats the instant in the formatter's zone, not the calendar's own zone, then requires
        // an exact string match.
        val targetDate = dateFormat.format(calendar.time)
        return loggedDatesSet.contains(targetDate)
    }

    /**
     * Parses string lists like:
     * ["2024-12-21:2025-01-09", "2025-01-10", ...]
     *
     * @return Set of individual ISO date strings (yyyy-MM-dd)
     */
    fun expandLoggedDates(loggedDates: List<String>): Set<String> {
        // Keeps insertion order, and days from overlapping ranges collapse into one entry.
        val dateSet = LinkedHashSet<String>()

        for (entry in loggedDates) {
            if (entry.contains(":")) {
                // Range format
                val parts = entry.split(":")
                // Entries with more than one colon are skipped. An unparseable side drops the
                // whole range, and an end before the start adds nothing.
                if (parts.size == 2) {
                    val startCal = parseDay(parts[0])
                    val endCal = parseDay(parts[1])
                    if (startCal != null && endCal != null) {
                        val cal = startCal.clone() as Calendar
                        // Both ends are inclusive: "2025-01-30:2025-02-02" adds four days across
                        // the month boundary.
                        while (!cal.after(endCal)) {
                            val dayStr = dateFormat.format(cal.time)
                            dateSet.add(dayStr)
                            cal.add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                }
            } else {
                // Single date
                dateSet.add(entry)
            }
        }

        return dateSet
    }
}
