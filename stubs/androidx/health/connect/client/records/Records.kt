// Stand-in for Health Connect: the record types the app reads (steps, sleep, exercise, blood glucose, blood pressure).
package androidx.health.connect.client.records

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.units.BloodGlucose
import androidx.health.connect.client.units.Pressure
import java.time.Duration
import java.time.Instant

interface Record {
    /**
     * This stands in for the library's metadata origin and may be null here, while a Health
     * Connect record always carries metadata with an origin.
     */
    val origin: DataOrigin?
}

class StepsRecord(val startTime: Instant, val endTime: Instant, val count: Long, override val origin: DataOrigin?) : Record {
    companion object {
        @JvmField
        val COUNT_TOTAL = AggregateMetric<Long>("Steps_count_total")
    }
}

class SleepSessionRecord(val startTime: Instant, val endTime: Instant, val stages: List<Stage>, override val origin: DataOrigin?) : Record {
    class Stage(val startTime: Instant, val endTime: Instant, val stage: Int)
}

class ExerciseSessionRecord(val startTime: Instant, val endTime: Instant, val exerciseType: Int, override val origin: DataOrigin?) : Record {
    companion object {
        @JvmField
        val EXERCISE_DURATION_TOTAL = AggregateMetric<Duration>("ActiveTime_total")
    }
}

class BloodGlucoseRecord(val time: Instant, val level: BloodGlucose, val relationToMeal: Int, override val origin: DataOrigin?) : Record

class BloodPressureRecord(val time: Instant, val systolic: Pressure, val diastolic: Pressure, override val origin: DataOrigin?) : Record
