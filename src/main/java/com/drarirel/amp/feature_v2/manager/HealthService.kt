/*
 * Process-wide singleton that reads health data from Google Fit or Fitbit. The holder object
 * creates the single instance on first use of get(). fetchData picks one source per type,
 * preferring Google Fit, and emits null when neither is authorized.
 */
package com.drarirel.amp.feature_v2.manager

import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.utils.DateUtil
import java.util.Calendar
import rx.Observable

class HealthService private constructor() {
    companion object {
        @JvmStatic
        fun get(): HealthService = Holder.instance
    }

    val googleFit: GoogleFitManager
        get() = GoogleFitManager.getInstance()
    val fitbit: FitbitManager
        get() = FitbitManager.getInstance()

    fun isConnected() = googleFit.hasPermissions() || fitbit.hasAllScopes()

    fun fetchData(type: HealthType, start: Calendar, end: Calendar): Observable<List<HealthData>?> {
        return when {
            // Google Fit wins whenever it has this type, even if Fitbit is also authorized; it
            // takes epoch milliseconds.
            googleFit.hasPermission(type) -> {
                googleFit.fetchData(type, start.timeInMillis, end.timeInMillis).flatMap {
                    Observable.just(it)
                }
            }
            fitbit.isTypeAuthorized(type) -> {
                // Fitbit is queried by whole days, so the time of day in start and end is dropped.
                val startDate = DateUtil.convertToString(start, "yyyy-MM-dd")
                val endDate = DateUtil.convertToString(end, "yyyy-MM-dd")
                fitbit.observeData(type, AMPApplication.getContext(), startDate, endDate).flatMap {
                    Observable.just(it)
                }
            }
            else -> Observable.just(null)
        }
    }

    private object Holder { val instance = HealthService() }
}
