// Stand-in for Health Connect: a time range, given as instants or as local date-times.
package androidx.health.connect.client.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class TimeRangeFilter private constructor(val startTime: Instant, val endTime: Instant) {
    companion object {
        @JvmStatic
        fun between(startTime: Instant, endTime: Instant) = TimeRangeFilter(startTime, endTime)

        @JvmStatic
        fun between(startTime: LocalDateTime, endTime: LocalDateTime) =
            TimeRangeFilter(startTime.atZone(ZoneId.systemDefault()).toInstant(), endTime.atZone(ZoneId.systemDefault()).toInstant())
    }
}
