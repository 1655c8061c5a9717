// Stand-in for Health Connect: reads the run's records by type, time range and origin, and sums steps and exercise time per period; available only when the run names a records file.
package androidx.health.connect.client

import android.content.Context
import android.os.Build
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

class ReadRecordsResponse<T : Record>(val records: List<T>)

class HealthConnectClient private constructor() {
    val permissionController = PermissionController()

    /**
     * Every match comes back in one response with no page size or page token, unlike Health
     * Connect, which pages its results.
     */
    suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        val from = request.timeRangeFilter.startTime
        val to = request.timeRangeFilter.endTime
        @Suppress("UNCHECKED_CAST")
        val records = HealthConnectStore.records
            .filter { request.recordType.isInstance(it) && HealthConnectStore.matches(it, request.dataOriginFilter) }
            .filter { time(it).let { t -> !t.isBefore(from) && t.isBefore(to) } } as List<T>
        return ReadRecordsResponse(records)
    }

    suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> {
        val zone = ZoneId.systemDefault()
        val end = request.timeRangeFilter.endTime.atZone(zone).toLocalDateTime()
        var sliceStart = request.timeRangeFilter.startTime.atZone(zone).toLocalDateTime()
        val groups = mutableListOf<AggregationResultGroupedByPeriod>()
        while (sliceStart.isBefore(end)) {
            val sliceEnd = minOf(sliceStart.plus(request.timeRangeSlicer), end)
            val from = sliceStart.atZone(zone).toInstant()
            val to = sliceEnd.atZone(zone).toInstant()
            val values = mutableMapOf<AggregateMetric<*>, Any>()
            // Only the two metrics below get values here, so any other requested metric is left
            // out and its lookup gives null, while Health Connect aggregates it.
            for (metric in request.metrics) {
                when (metric) {
                    StepsRecord.COUNT_TOTAL -> values[metric] = HealthConnectStore.records.filterIsInstance<StepsRecord>()
                        .filter { HealthConnectStore.matches(it, request.dataOriginFilter) && !it.startTime.isBefore(from) && it.startTime.isBefore(to) }
                        .sumOf { it.count }
                    ExerciseSessionRecord.EXERCISE_DURATION_TOTAL -> values[metric] = HealthConnectStore.records.filterIsInstance<ExerciseSessionRecord>()
                        .filter { HealthConnectStore.matches(it, request.dataOriginFilter) }
                        .fold(Duration.ZERO) { total, it ->
                            val start = maxOf(it.startTime, from)
                            val stop = minOf(it.endTime, to)
                            if (stop.isAfter(start)) total.plus(Duration.between(start, stop)) else total
                        }
                }
            }
            groups.add(AggregationResultGroupedByPeriod(AggregationResult(values), sliceStart, sliceEnd))
            sliceStart = sliceEnd
        }
        return groups
    }

    private fun time(record: Record): Instant = when (record) {
        is StepsRecord -> record.startTime
        is SleepSessionRecord -> record.startTime
        is ExerciseSessionRecord -> record.startTime
        is BloodGlucoseRecord -> record.time
        is BloodPressureRecord -> record.time
        else -> Instant.EPOCH
    }

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3

        private val client by lazy { HealthConnectClient() }

        @JvmStatic
        @JvmOverloads
        fun getSdkStatus(context: Context, providerPackageName: String = "com.google.android.apps.healthdata"): Int =
            if (HealthConnectStore.available) SDK_AVAILABLE else SDK_UNAVAILABLE

        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient {
            check(HealthConnectStore.available) { "Health Connect is not available" }
            return client
        }

        @JvmStatic
        fun getHealthConnectSettingsAction(): String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) "android.health.connect.action.HEALTH_HOME_SETTINGS"
            else "androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"
    }
}
