// Stand-in for Health Connect: the read permission of a record type.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import kotlin.reflect.KClass

class HealthPermission private constructor() {
    companion object {
        @JvmStatic
        fun getReadPermission(recordType: KClass<out Record>): String = "android.permission.health.READ_" + when (recordType) {
            StepsRecord::class -> "STEPS"
            SleepSessionRecord::class -> "SLEEP"
            ExerciseSessionRecord::class -> "EXERCISE"
            BloodGlucoseRecord::class -> "BLOOD_GLUCOSE"
            BloodPressureRecord::class -> "BLOOD_PRESSURE"
            else -> throw IllegalArgumentException("No read permission for $recordType")
        }
    }
}
