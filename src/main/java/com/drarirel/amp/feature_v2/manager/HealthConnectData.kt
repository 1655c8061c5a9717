/*
 * Wraps one health reading, an integer value plus an optional local date-time, and can also carry
 * a blood pressure or blood glucose record. When no date string is supplied, the yyyy-MM-dd date
 * is derived from the local date-time at construction, and a UTC timestamp can be formatted on
 * demand.
 */
package com.drarirel.amp.feature_v2.manager

import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import com.drarirel.amp.utils.DateUtil
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Holds Health Connect data with its date and value.
 */
class HealthConnectData(
    private var localDateTime: LocalDateTime?,
    override var value: Int = 0,
    override var date: String = ""
) : HealthData {
    var bloodPressureRecord: BloodPressureRecord? = null

    var bloodGlucoseRecord: BloodGlucoseRecord? = null

    init {
        // Without an explicit date, the date is taken from the local date time
        if (date.isEmpty()) date = formatDate()
    }

    fun formatDate(): String {
        val format = "yyyy-MM-dd"
        return DateUtil.convertToString(localDateTime, format)
    }

    /**
     * The local date-time is read in the device's default zone and shifted to UTC before
     * formatting. For example, 10:00 local in a UTC+2 zone becomes "…T08:00:00.000Z". Without a
     * local date-time the result is an empty string.
     */
    fun formatUtcTimestamp(): String {
        localDateTime?.let {
            val localDateTimeWithZoneOffset =
                it.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
            val format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            return DateUtil.convertToString(localDateTimeWithZoneOffset.toLocalDateTime(), format)!!
        }

        return ""
    }
}
