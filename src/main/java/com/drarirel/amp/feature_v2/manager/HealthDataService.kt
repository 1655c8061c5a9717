/*
 * Routes health data requests from a single shared instance to either the Health Connect manager
 * or the Fitbit manager, depending on the data source and whether that source may read the
 * requested type. getHealthData returns an Observable of the raw lists. The two fetch methods
 * instead reduce the readings to a total plus a CombiningPassiveData of per-day tracking dates and
 * completed activities, and hand that to the callback. In both cases, only readings with a
 * positive value are counted, and the private builders create the CompleteActivity and
 * PassiveTrackingDate records.
 */
package com.drarirel.amp.feature_v2.manager

import android.content.Context
import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.activity.CombiningPassiveData
import com.drarirel.amp.schema.activity.CompleteActivity
import com.drarirel.amp.schema.activity.CompleteTrackingData
import com.drarirel.amp.schema.activity.PassiveTrackingDate
import com.drarirel.amp.schema.healthdata.HealthValue
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.DateUtil
import java.util.Calendar
import rx.Observable

/**
 * The constructor is private, so the Holder instance returned by getInstance is the only one.
 */
class HealthDataService private constructor() {
    fun getHealthConnectManager(): HealthConnectManager {
        return HealthConnectManager.getInstance()
    }

    fun getFitbitManager(): FitbitManager {
        return FitbitManager.getInstance()
    }

    fun getHealthData(
        identifier: HealthValue.DataSourceIdentifier,
        type: HealthType,
        start: Calendar,
        end: Calendar
    ): Observable<out List<*>?>
    {
        // Health Connect is used only for GOOGLE_FIT with permission for the type, and Fitbit only
        // for FITBIT with authorization. Any other combination yields an Observable of an empty
        // list rather than an error.
        if (identifier == HealthValue.DataSourceIdentifier.GOOGLE_FIT && getHealthConnectManager().isPermissionGranted(type))
        {
            // The flatMap re-emits each list unchanged through Observable.just.
            return getHealthConnectManager().observeHealthData(
                type,
                start.timeInMillis,
                end.timeInMillis
            ).flatMap { list -> Observable.just(list) }
        } else if (identifier == HealthValue.DataSourceIdentifier.FITBIT && getFitbitManager().isTypeAuthorized(type)) {
            // Fitbit receives day strings, so the time of day in start and end is dropped: a
            // Calendar at 23:59 yields only its date.
            val startDate = DateUtil.formatCalendarNullable(start, "yyyy-MM-dd")
            val endDate = DateUtil.formatCalendarNullable(end, "yyyy-MM-dd")
            return getFitbitManager().observeData(type, AMPApplication.getContext(), startDate, endDate).flatMap { list -> Observable.just(list) }
        }
        return Observable.just(ArrayList<HealthData>())
    }

    /**
     * An unauthorized type or a load error ends with onFinished, while a successful load reports
     * through onData. The callback may be null, in which case results are discarded.
     */
    fun fetchFitbitPassiveData(context: Context, healthType: HealthType, startDate: String, endDate: String, callback: PassiveManager.FetchDeviceDataCallback?) {
        if (!getFitbitManager().isTypeAuthorized(healthType)) {
            callback?.onFinished()
            return
        }

        getFitbitManager().loadData(healthType, context, startDate, endDate, object : FitbitManager.FetchDataCallback {
            override fun onError(e: Throwable) {
                AppLogger.logDebug(e.message)
                callback?.onFinished()
            }

            override fun onDataLoaded(dataSet: List<FitbitManager.FitbitData>) {
                val secondaryType = healthType.convertToActivityType()
                // Both builders apply the same positive-value filter. For values 3000, 0 and 5000,
                // the total is 8000, with two activities and two tracking dates.
                val fitbitCompleteData = buildCompleteData(secondaryType!!, dataSet)
                val completeActivities = fitbitCompleteData.completeActivities
                val trackingData = buildTrackingData(dataSet).trackingDates
                val combiningPassiveData = CombiningPassiveData(trackingData, completeActivities)
                callback?.onData(fitbitCompleteData.totalValue.toLong(), combiningPassiveData)
            }
        })
    }

    /**
     * Reads Health Connect data for the millisecond range. Each positive entry adds one tracking
     * date and one automatic activity, both dated with that entry's yyyy-MM-dd date.
     */
    fun fetchPassiveData(healthType: HealthType, startMillis: Long, endMillis: Long, callback: PassiveManager.FetchDeviceDataCallback?) {
        if (!getHealthConnectManager().isPermissionGranted(healthType)) {
            callback?.onFinished()
            return
        }

        getHealthConnectManager().readHealthData(healthType, startMillis, endMillis) { dataList ->
            var totalValue = 0
            val completeActivities: MutableList<CompleteActivity> = ArrayList()
            val trackingDates: MutableList<PassiveTrackingDate> = ArrayList()
            for (data in dataList) {
                if (data.value > 0) {
                    totalValue += data.value
                    val date = data.formatDate()
                    val trackingDate = data.value.toDouble()
                    trackingDates.add(createPassiveTrackingDate(date, trackingDate))
                    val secondaryType = healthType.convertToActivityType()
                    completeActivities.add(
                        createCompleteActivity(
                            date,
                            data.value,
                            secondaryType.unit,
                            secondaryType.ordinal
                        )
                    )
                }
            }
            val combiningPassiveData = CombiningPassiveData(trackingDates, completeActivities)
            callback?.onData(totalValue.toLong(), combiningPassiveData)
            // The lambda ends with null as its result value.
            null
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use HealthDataService.getInstance() directly.
         */
        @JvmStatic
        fun getInstance(): HealthDataService {
            return Holder.INSTANCE
        }
    }

    /**
     * Zero and negative readings are skipped. Each kept reading becomes an activity carrying the
     * secondary type's unit and ordinal.
     */
    private fun buildCompleteData(secondaryType: Activity.SecondaryType, dataSet: List<FitbitManager.FitbitData>): FitbitManager.FitbitCompleteData {
        var totalValue = 0
        val completeActivities: MutableList<CompleteActivity> = ArrayList()
        for (fitbitData in dataSet) {
            if (fitbitData.value > 0) {
                totalValue += fitbitData.value
                completeActivities.add(createCompleteActivity(fitbitData.date, fitbitData.value, secondaryType.unit, secondaryType.ordinal))
            }
        }
        return FitbitManager.FitbitCompleteData(totalValue, completeActivities)
    }

    /**
     * The total is computed here as a long, but fetchFitbitPassiveData uses only the tracking
     * dates from the result.
     */
    private fun buildTrackingData(dataSet: List<FitbitManager.FitbitData>): FitbitManager.FitbitTrackingData {
        var totalValue = 0
        val trackingDates: MutableList<PassiveTrackingDate> = ArrayList()
        for (fitbitData in dataSet) {
            if (fitbitData.value > 0) {
                totalValue += fitbitData.value
                trackingDates.add(createPassiveTrackingDate(fitbitData.date, fitbitData.value.toDouble()))
            }
        }
        return FitbitManager.FitbitTrackingData(totalValue.toLong(), trackingDates)
    }

    /**
     * The type is stored as the enum ordinal, so reordering SecondaryType constants changes the
     * stored values. Every activity is marked automatic and completed.
     */
    private fun createCompleteActivity(trackDate: String, value: Int, unit: String, type: Int): CompleteActivity {
        val completeActivity = CompleteActivity()
        completeActivity.trackingDate = trackDate
        val completeTrackingData = CompleteTrackingData()
        completeTrackingData.methodType = CompleteTrackingData.MethodType.AUTOMATIC
        completeTrackingData.isCompleted = true
        completeTrackingData.setValue(value)
        completeTrackingData.setUnit(unit)
        completeTrackingData.setType(type)
        completeActivity.trackingData = completeTrackingData
        return completeActivity
    }

    /**
     * The integer reading is stored as a Double tracking value.
     */
    private fun createPassiveTrackingDate(trackDate: String, trackValue: Double): PassiveTrackingDate {
        val passiveTrackingDate = PassiveTrackingDate()
        passiveTrackingDate.trackingDate = trackDate
        passiveTrackingDate.trackingValue = trackValue
        return passiveTrackingDate
    }

    /**
     * The Kotlin object is initialized on first access, which creates the instance lazily.
     */
    private object Holder {
        val INSTANCE = HealthDataService()
    }
}
