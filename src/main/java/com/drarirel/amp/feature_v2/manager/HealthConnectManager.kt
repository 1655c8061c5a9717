/*
 * Reads steps, sleep, exercise duration, blood glucose and blood pressure from Health Connect
 * through one shared app-wide instance and returns the results as lists of HealthConnectData.
 * Callers learn availability from the SDK status recorded when a client is made, load the granted
 * permissions with fetchPermissiveDataTypes, and then ask for data with readHealthData or its
 * Observable wrapper observeHealthData. readHealthData trims the range to at most 30 days and
 * dispatches by type to a private fetcher. Each fetcher runs in viewModelScope, queries only
 * records whose origin is the GOOGLE_FIT_PACKAGE_NAME package, and maps the results per day or per
 * record. Every fetcher catches its own errors, logs them and still delivers a list, which is
 * empty when nothing could be read.
 */
package com.drarirel.amp.feature_v2.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.manager.LogManager
import com.drarirel.amp.utils.DateUtil
import java.time.Instant
import java.time.Period
import java.time.ZoneId
import kotlin.math.ceil
import kotlinx.coroutines.launch
import rx.Observable

/**
 * Built directly through Holder rather than through a ViewModelProvider, so nothing shown ever
 * clears it, and coroutines launched in viewModelScope live as long as this single instance.
 */
class HealthConnectManager : ViewModel() {
    companion object {
        @JvmStatic
        fun getInstance(): HealthConnectManager {
            return Holder.instance
        }
    }

    /**
     * The nested object's instance is created on first access, so the first getInstance call runs
     * init and checks the SDK status at that moment.
     */
    private object Holder {
        val instance = HealthConnectManager()
    }

    /**
     * Made once in init and never replaced. If the SDK status was not 3 at that moment, it stays
     * null and every fetcher delivers an empty list, even when later createHealthConnectClient
     * calls find the provider ready.
     */
    private var healthConnectClient: HealthConnectClient?

    private val DEFAULT_PROVIDER_PACKAGE_NAME: String = "com.google.android.apps.healthdata"
    /**
     * Used as the only data origin in every query, so records written by any other app are
     * ignored.
     */
    private val GOOGLE_FIT_PACKAGE_NAME: String = "com.google.android.apps.fitness"

    /**
     * Holds the last status from HealthConnectClient.getSdkStatus and is rewritten on each
     * createHealthConnectClient call. It is 0 only until the first check, which init performs.
     */
    private var availabilityStatus = 0

    /**
     * Read permissions for the five record types fetched here; no write permission is requested.
     */
    private val PERMISSIONS = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(SleepSessionRecord::class),
        HealthPermission.getReadPermission(ExerciseSessionRecord::class),
        HealthPermission.getReadPermission(BloodGlucoseRecord::class),
        HealthPermission.getReadPermission(BloodPressureRecord::class)
    )

    val permissions: Set<String>
        get() = PERMISSIONS

    val isAndroid14OrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    /**
     * Filled by fetchPermissiveDataTypes or setGrantedPermissions and reset to null by
     * disconnectHealthConnect. While it is null, every isPermissionGranted check returns false.
     */
    private var grantedPermissions: Set<String?>? = null

    private val LOG_TAG = "Health Connect"

    /**
     * Equals 30 × 24 × 60 × 60 × 1000 ms, the longest span readHealthData passes on to a fetcher.
     */
    private val MILISECONDS_OF_30_DAYS = 2592000000L

    /**
     * A Double, so the sleep arithmetic divides in floating point; integer division would drop the
     * fraction before ceil could round it up.
     */
    private val MILISECONDS_OF_1_MINUTES = 1.0 * 60 * 1000

    init {
        healthConnectClient = createHealthConnectClient()
    }

    fun hasAnyGrantedPermission(): Boolean {
        var granted = false
        grantedPermissions?.forEach { permission ->
            granted = PERMISSIONS.contains(permission)
        }
        return granted
    }

    /**
     * Checks only the cached set and makes no call to Health Connect, so the answer is current
     * only after fetchPermissiveDataTypes has emitted or setGrantedPermissions has run. A null
     * type, or one with no mapped record class, returns false.
     */
    fun isPermissionGranted(type: HealthType?): Boolean {
        return when (type) {
            HealthType.STEPS -> {
                grantedPermissions?.contains(HealthPermission.getReadPermission(StepsRecord::class))
                    ?: false
            }

            HealthType.SLEEP -> {
                grantedPermissions?.contains(HealthPermission.getReadPermission(SleepSessionRecord::class))
                    ?: false
            }

            HealthType.ACTIVE_MINUTES -> {
                grantedPermissions?.contains(HealthPermission.getReadPermission(ExerciseSessionRecord::class))
                    ?: false
            }

            HealthType.BLOOD_GLUCOSE -> {
                grantedPermissions?.contains(HealthPermission.getReadPermission(BloodGlucoseRecord::class))
                    ?: false
            }

            HealthType.BLOOD_PRESSURE -> {
                grantedPermissions?.contains(HealthPermission.getReadPermission(BloodPressureRecord::class))
                    ?: false
            }

            else -> {
                false
            }
        }
    }

    /**
     * Both flags read the status recorded by the latest createHealthConnectClient call, not a
     * fresh query.
     */
    val isUpdateRequired: Boolean
        get() = availabilityStatus == 2

    val isAvailable: Boolean
        get() = availabilityStatus == 3

    /**
     * Does nothing unless the recorded status is 2. Otherwise it opens a market details link for
     * the provider package, limited to the com.android.vending package, and passes the caller's
     * package name as an extra.
     */
    fun openPlayStoreForUpdate(context: Context) {
        if (availabilityStatus == 2) {
            val uriString =
                "market://details?id=" + DEFAULT_PROVIDER_PACKAGE_NAME + "&url=healthconnect%3A%2F%2Fonboarding"

            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    setPackage("com.android.vending")
                    data = Uri.parse(uriString)
                    putExtra("overlay", true)
                    putExtra("callerId", context.packageName)
                },
            )
        }
    }

    /**
     * An empty but non-null set is treated as loss of all access and triggers
     * disconnectHealthConnect, which then resets the cache to null. A null set is stored as given,
     * without disconnecting.
     */
    fun setGrantedPermissions(grantedPermissions: Set<String?>?) {
        this.grantedPermissions = grantedPermissions

        if (this.grantedPermissions != null) if (this.grantedPermissions!!.isEmpty()) disconnectHealthConnect()
    }

    /**
     * Opens the screen named by getHealthConnectSettingsAction rather than a permission request
     * contract, so the app sees changes made there only after fetchPermissiveDataTypes runs again.
     */
    fun createRequestPermissionsIntent(): Intent {
        return Intent().setAction(HealthConnectClient.getHealthConnectSettingsAction())
    }

    /**
     * Clears the cache first, so permission checks fail at once, before the asynchronous revoke
     * finishes. A fresh client is made here instead of using healthConnectClient, which also
     * refreshes availabilityStatus. If that client is null, the safe call skips the revoke and
     * logs nothing.
     */
    fun disconnectHealthConnect() {
        grantedPermissions = null

        val healthConnect = createHealthConnectClient()
        // revoke all permissions
        viewModelScope.launch {
            try {
                healthConnect?.permissionController?.revokeAllPermissions()
            } catch (e: Exception) {
                LogManager.logError("$LOG_TAG - Revoke all permissions error: $e")
            }
        }
    }

    fun observeHealthData(
        itemType: HealthType,
        startMillis: Long,
        endMillis: Long
    ): Observable<MutableList<HealthConnectData>?> {
        // Observable.create is cold, so each subscription starts its own read. The callback emits
        // the list once and then completes; it returns null only to satisfy the Void? return type.
        return Observable.create { subscriber ->
            readHealthData(itemType, startMillis, endMillis) { dataList ->
                subscriber.onNext(dataList)
                subscriber.onCompleted()
                null
            }
        }
    }

    /**
     * @param startMillis Start of a Unix time period to read the data.
     * @param endMillis End of a Unix time period to read the data.
     */
    fun readHealthData(
        itemType: HealthType,
        startMillis: Long,
        endMillis: Long,
        callback: (MutableList<HealthConnectData>) -> Void?,
    ) {
        // Requests longer than MILISECONDS_OF_30_DAYS keep their end and lose the older part; a
        // 45-day range becomes the last 30 days. Shorter ranges pass unchanged. The end is a day's
        // last millisecond, so the 30 days start at a midnight and each day slice is one day.
        var startInstant = Instant.ofEpochMilli(startMillis)
        val endInstant = Instant.ofEpochMilli(endMillis)
        // Despite its name, this holds the requested span. For example, 45 days is 3,888,000,000
        // ms, which exceeds the limit below.
        val milliseconds30Days =
            endMillis - startMillis
        if (milliseconds30Days > MILISECONDS_OF_30_DAYS) {
            // Worked example: if end is 23:59:59.999 on a day D, then end + 1 is midnight after D,
            // and subtracting 2,592,000,000 ms gives the midnight that starts day D−29, which
            // makes 30 whole days.
            startInstant = Instant.ofEpochMilli(endInstant.toEpochMilli() + 1 - MILISECONDS_OF_30_DAYS)
        }
        when (itemType) {
            HealthType.STEPS -> {
                fetchStepDataOfDay(startInstant, endInstant, callback)
            }

            HealthType.SLEEP -> {
                fetchSleepDataOfDay(startInstant, endInstant, callback)
            }

            HealthType.ACTIVE_MINUTES -> {
                aggregateExerciseMinutes(startInstant, endInstant, callback)
            }

            HealthType.BLOOD_GLUCOSE -> {
                fetchBloodGlucoseDataOfDay(startInstant, endInstant, callback)
            }

            HealthType.BLOOD_PRESSURE -> {
                fetchBloodPressureDataOfDay(startInstant, endInstant, callback)
            }

            else -> {
                // Other types are answered synchronously on the caller's thread, while every
                // fetcher branch answers later from its coroutine.
                callback.invoke(ArrayList())
            }
        }
    }

    fun fetchPermissiveDataTypes(): Observable<Set<String?>?> {
        // Emits null without querying when no client can be made; the check itself still refreshes
        // availabilityStatus.
        val healthConnect = createHealthConnectClient() ?: return Observable.just(null)
        return Observable.create { subscriber ->
            viewModelScope.launch {
                try {
                    val healthControler = healthConnect.permissionController
                    // Stores the result before emitting, so isPermissionGranted already reflects
                    // it when subscribers receive onNext. On failure, the old cache is kept and
                    // null is emitted.
                    grantedPermissions =
                        healthControler.getGrantedPermissions()
                    subscriber.onNext(grantedPermissions)
                    subscriber.onCompleted()
                } catch (e: Exception) {
                    LogManager.logError("$LOG_TAG - Get grant permissions with error: $e")
                    subscriber.onNext(null)
                    subscriber.onCompleted()
                }
            }
        }
    }

    private fun fetchSleepDataOfDay(
        startTime: Instant,
        endTime: Instant,
        callback: (MutableList<HealthConnectData>) -> Void?,
    ) {

        viewModelScope.launch {
            val healthConnectData: MutableList<HealthConnectData> = ArrayList()
            try {
                // With a null client, the let block is skipped and the callback still receives an
                // empty list.
                healthConnectClient?.let { healthConnect ->
                    val dataOrigin = setOf(DataOrigin(GOOGLE_FIT_PACKAGE_NAME))

                    // Reads sleep sessions that fall within the instant range. Merging the
                    // sessions into per-date minute totals happens in mapSleepSessionList.
                    val responses = healthConnect.readRecords(
                        ReadRecordsRequest(
                            recordType = SleepSessionRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                startTime = startTime,
                                endTime = endTime
                            ),
                            dataOriginFilter = dataOrigin,
                        )
                    )
                    if (responses != null) {
                        healthConnectData.addAll(mapSleepSessionList(responses.records))
                    }
                }
            } catch (e: Exception) {
                LogManager.logError("$LOG_TAG - Read sleep with error: $e")
            }
            // Runs after the try block, so the callback fires exactly once whether reading
            // succeeded or threw.
            callback.invoke(healthConnectData)
        }
    }

    private fun fetchStepDataOfDay(
        startTime: Instant,
        endTime: Instant,
        callback: (MutableList<HealthConnectData>) -> Void?,
    ) {
        viewModelScope.launch {
            var healthConnectData: MutableList<HealthConnectData> = ArrayList()
            try {
                // Converted to local date-times in the device zone because grouping by a Period
                // takes a local time range. With 1-day slices, each group then runs from one local
                // midnight to the next when the start is a midnight.
                val localStartDate = startTime.atZone(ZoneId.systemDefault()).toLocalDateTime()
                val localEndDate = endTime.atZone(ZoneId.systemDefault()).toLocalDateTime()
                healthConnectClient?.let { healthConnect ->
                    val groups =
                        healthConnect.aggregateGroupByPeriod(
                                AggregateGroupByPeriodRequest(
                                    metrics = setOf(StepsRecord.COUNT_TOTAL),
                                    timeRangeFilter = TimeRangeFilter.between(
                                        startTime = localStartDate,
                                        endTime = localEndDate
                                    ),
                                    timeRangeSlicer = Period.ofDays(1),
                                    dataOriginFilter = setOf(DataOrigin(GOOGLE_FIT_PACKAGE_NAME))
                                )
                            )

                    if (groups != null) {
                        // Replaces the empty list, so days without steps are absent from the
                        // result rather than present as zero.
                        healthConnectData = mapStepsRecords(groups)
                    }
                }
            } catch (e: Exception) {
                LogManager.logError("$LOG_TAG - Read step with error: $e")
            }

            callback.invoke(healthConnectData)
        }
    }

    private fun aggregateExerciseMinutes(
        startTime: Instant,
        endTime: Instant,
        callback: (MutableList<HealthConnectData>) -> Void?,
    ) {
        // Uses the same daily grouping as the step fetch, but sums exercise session duration per
        // local day instead of step count.
        viewModelScope.launch {
            var healthConnectData: MutableList<HealthConnectData> = ArrayList()
            try {
                val localStartDate = startTime.atZone(ZoneId.systemDefault()).toLocalDateTime()
                val localEndDate = endTime.atZone(ZoneId.systemDefault()).toLocalDateTime()

                healthConnectClient?.let { healthConnect ->
                    val groups =
                        healthConnect.aggregateGroupByPeriod(
                            AggregateGroupByPeriodRequest(
                                metrics = setOf(ExerciseSessionRecord.EXERCISE_DURATION_TOTAL),
                                timeRangeFilter = TimeRangeFilter.between(
                                    startTime = localStartDate,
                                    endTime = localEndDate
                                ),
                                timeRangeSlicer = Period.ofDays(1),
                                dataOriginFilter = setOf(DataOrigin(GOOGLE_FIT_PACKAGE_NAME))
                            )
                        )

                    if (groups != null) {
                        healthConnectData = mapExerciseSessions(groups)
                    }
                }
            } catch (e: Exception) {
                LogManager.logError("$LOG_TAG - Read exercise pressure with error: $e")
            }

            callback.invoke(healthConnectData)
        }
    }

    private fun fetchBloodGlucoseDataOfDay(
        startTime: Instant,
        endTime: Instant,
        callback: (MutableList<HealthConnectData>) -> Void?,
    ) {
        viewModelScope.launch {
            val healthConnectData: MutableList<HealthConnectData> = ArrayList()
            try {
                healthConnectClient?.let { healthConnect ->
                    val dataOrigin = setOf(DataOrigin(GOOGLE_FIT_PACKAGE_NAME))
                    val responses = healthConnect.readRecords(
                        ReadRecordsRequest(
                            recordType = BloodGlucoseRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                startTime = startTime,
                                endTime = endTime
                            ),
                            dataOriginFilter = dataOrigin,
                        )
                    )

                    if (responses != null) {
                        // Each reading becomes its own entry, dated by its measurement time in the
                        // device zone. Unlike sleep, no per-date merging happens here.
                        for (record in responses.records) {
                            val data =
                                HealthConnectData(
                                    record.time.atZone(ZoneId.systemDefault())
                                        .toLocalDateTime()
                                )
                            data.bloodGlucoseRecord = record
                            healthConnectData.add(data)
                        }
                    }
                }
            } catch (e: Exception) {
                LogManager.logError("$LOG_TAG - Read blood glucose with error: $e")
            }
            callback.invoke(healthConnectData)
        }
    }

    private fun fetchBloodPressureDataOfDay(
        startTime: Instant,
        endTime: Instant,
        callback: (MutableList<HealthConnectData>) -> Void?,
    ) {
        viewModelScope.launch {
            val healthConnectData: MutableList<HealthConnectData> = ArrayList()
            try {
                healthConnectClient?.let { healthConnect ->
                    val dataOrigin = setOf(DataOrigin(GOOGLE_FIT_PACKAGE_NAME))
                    val responses = healthConnect.readRecords(
                        ReadRecordsRequest(
                            recordType = BloodPressureRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                startTime = startTime,
                                endTime = endTime
                            ),
                            dataOriginFilter = dataOrigin,
                        )
                    )

                    if (responses != null) {
                        // Uses the same per-record mapping as blood glucose, but stores the record
                        // in bloodPressureRecord.
                        for (record in responses.records) {
                            val data =
                                HealthConnectData(
                                    record.time.atZone(ZoneId.systemDefault())
                                        .toLocalDateTime()
                                )
                            data.bloodPressureRecord = record
                            healthConnectData.add(data)
                        }
                    }
                }
            } catch (e: Exception) {
                LogManager.logError("$LOG_TAG - Read blood pressure with error: $e")
            }
            callback.invoke(healthConnectData)
        }
    }

    /**
     * Records the SDK status on every call and returns a client only when that status is 3, the
     * same value isAvailable tests for; any other status yields null.
     */
    private fun createHealthConnectClient(): HealthConnectClient? {
        val context = AMPApplication.getContext()
        availabilityStatus = HealthConnectClient.getSdkStatus(context = context)
        if (availabilityStatus == 3) {
            return HealthConnectClient.getOrCreate(context)
        }
        return null
    }

    private fun createSleepSessionData(record: SleepSessionRecord): HealthConnectData {
        val startMillis = record.startTime.toEpochMilli()
        val endMillis = record.endTime.toEpochMilli()

        // Rounds the session length up to whole minutes: 90,500 ms is about 1.508 minutes and
        // becomes 2.
        val minutes = (ceil((endMillis - startMillis) / MILISECONDS_OF_1_MINUTES)).toInt()
        val healthConnectData =
            HealthConnectData(
                record.endTime.atZone(ZoneId.systemDefault()).toLocalDateTime(), minutes
            )
        return healthConnectData
    }

    private fun calcSleepStageMinutes(record: SleepSessionRecord): HealthConnectData {
        var totalMinutes = 0
        // Only stages whose stage type is 2, 4, 5 or 6 add minutes. A session made only of other stages
        // yields 0, not its full length.
        for (stage in record.stages) {
            // only these stage types are counted
            if ((stage.stage == 2)
                || (stage.stage == 4)
                || (stage.stage == 5)
                || (stage.stage == 6)
            ) {
                val startMillis = stage.startTime.toEpochMilli()
                val endMillis = stage.endTime.toEpochMilli()
                // Each stage is truncated to whole minutes before it is added, unlike the rounding
                // up used for sessions without stages. A 90,500 ms stage adds only 1, so many
                // short stages can lose several minutes in total.
                totalMinutes += ((endMillis - startMillis) / MILISECONDS_OF_1_MINUTES).toInt()
            }
        }
        val healthConnectData =
            HealthConnectData(
                record.endTime.atZone(ZoneId.systemDefault()).toLocalDateTime(), totalMinutes
            )
        return healthConnectData
    }

    private fun mapSleepSessionList(records: List<SleepSessionRecord>): MutableList<HealthConnectData> {
        val resultList: MutableList<HealthConnectData> = ArrayList<HealthConnectData>()
        for (record in records) {
            val healthConnectdata: HealthConnectData =
                if (record.stages.isEmpty()) {
                    createSleepSessionData(record)
                } else {
                    calcSleepStageMinutes(record)
                }
            // Entries whose getDate() compare equal are merged into the first one by summing
            // getValue(), so several sessions with the same date become one entry. The date comes
            // from each session's endTime in the device zone.
            val foundData = resultList.find { it.date == healthConnectdata.date }
            if (foundData != null) {
                // For example, two sessions of 420 and 60 minutes whose dates compare equal leave
                // one entry of 480.
                val newValue = foundData.value + healthConnectdata.value
                foundData.value = newValue
            } else {
                resultList.add(healthConnectdata)
            }
        }
        return resultList
    }

    private fun mapStepsRecords(groups: List<AggregationResultGroupedByPeriod>): MutableList<HealthConnectData> {
        val healthDataList: MutableList<HealthConnectData> = ArrayList()
        for (result in groups) {
            // A missing count is treated as 0 and that day is dropped; a Long total is narrowed
            // with toInt.
            val stepCount = result.result.get(StepsRecord.COUNT_TOTAL) ?: 0L
            if (stepCount > 0) {
                // Each entry carries the slice's local start both as a date-time and as text in
                // yyyy-MM-dd'T'HH:mm:ss form.
                healthDataList.add(
                    HealthConnectData(
                        result.startTime,
                        stepCount.toInt(),
                        DateUtil.formatLocalDateTime(
                            result.startTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    )
                )
            }
        }
        return healthDataList
    }

    private fun mapExerciseSessions(groups: List<AggregationResultGroupedByPeriod>): MutableList<HealthConnectData> {
        val healthDataList: MutableList<HealthConnectData> = ArrayList()
        for (result in groups) {
            val minuteCount = result.result.get(ExerciseSessionRecord.EXERCISE_DURATION_TOTAL)
            // toMinutes truncates, so a day with 59 seconds of exercise gives 0 and is skipped,
            // while 90 seconds gives 1.
            if ((minuteCount != null) && (minuteCount.toMinutes() > 0)) {
                healthDataList.add(
                    HealthConnectData(
                        result.startTime, minuteCount.toMinutes().toInt(),
                        DateUtil.formatLocalDateTime(
                            result.startTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    )
                )
            }
        }
        return healthDataList
    }
}
