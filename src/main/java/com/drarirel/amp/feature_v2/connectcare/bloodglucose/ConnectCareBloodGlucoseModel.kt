/*
 * Holds one row of the blood glucose screen. The Section says what kind of row it is, and the
 * nullable fields carry whatever that row shows. selectedDate parses selectedDateString as
 * "yyyy-MM-dd", and formatCalendarDate writes that same pattern back, so the two round-trip.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose

import com.drarirel.amp.schema.healthdata.BGMBloodGlucose
import com.drarirel.amp.schema.healthdata.BGMTargetRange
import com.drarirel.amp.schema.healthdata.VitalReading
import com.drarirel.amp.utils.DateUtil
import java.util.Calendar

class ConnectCareBloodGlucoseModel
    (val type: Section) {

    enum class Section {
        FIRST_SETUP,
        DEVICE,
        DATE_NAVIGATION,
        TARGET_PROGRESS,
        GRAPH,
        BUTTON,
        HISTORY_TITLE,
        HISTORY_ITEM,
        PROGRESS
    }

    var selectedDateString: String? = null

    var bloodGlucose: BGMBloodGlucose? = null

    var targetRange: BGMTargetRange? = null

    // The value is computed on each read. When selectedDateString is null, every access returns a
    // new Calendar set to the current moment rather than one fixed value.
    val selectedDate: Calendar
        get() {
           return selectedDateString?.let {
               DateUtil.convertToCalendar(it, "yyyy-MM-dd")
            } ?: Calendar.getInstance()
        }

    var reading: VitalReading? = null

    private var title: String? = null

    companion object {

        @JvmStatic
        fun formatCalendarDate(calendar: Calendar): String {
            return DateUtil.getStrFromCalendar(calendar, "yyyy-MM-dd")
        }
    }
}
