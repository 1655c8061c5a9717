/*
 * Loads a coach's open appointment days and start times for one appointment type, caches them, and
 * turns them into row models for a scheduling screen. fetchAvailableTimeModels zips a date fetch
 * and a time fetch. Each fetch answers from its cache map or calls the connect-care service and
 * stores the reply. Once both have emitted, populateTimeModels reads the maps back and publishes
 * the rows. Both maps share one key format and entries are never removed. Callers watch
 * modelsObservable for rows and isLoading for progress.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.time

import android.app.Activity
import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentDate
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime
import com.drarirel.amp.utils.DateUtil
import rx.Observable
import rx.functions.Func2
import rx.subjects.PublishSubject
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class HPScheduleAppointmentTimeViewModel(private var appointmentType: Int) : BaseViewModel() {

    /**
     * Keys are built from a seven-character month string and the type. The whole map is passed to
     * the calendar row.
     */
    private val availableDatesMap: MutableMap<String, List<ConnectCareAppointmentDate>> = HashMap()
    private val availableTimesMap: MutableMap<String, List<ConnectCareAppointmentTime>> = HashMap()

    val modelsObservable = PublishSubject.create<List<HPScheduleAppointmentTimeModel>>()
    val isLoading = PublishSubject.create<Boolean>()

    /**
     * Joins the period string and the type with '@'. A month key and a ten-character day key for
     * the same type therefore never collide.
     */
    private fun makeCacheKey(currentMonth: String, apptType: Int) = "$currentMonth@$apptType"

    private fun fetchAvailableTimes(coachId: Int, apptType: Int, selectedDate: String): Observable<*> {
        // Only a positive type with a ten-character day string triggers a lookup. Anything else
        // emits a single null so that zip still fires.
        if ((apptType > 0) && (selectedDate.length == 10)) {
            val cacheKey = makeCacheKey(selectedDate, apptType)

            // A cached entry skips the network call, even when it is an empty list.
            if (availableTimesMap.containsKey(cacheKey)) {
                return Observable.just(availableTimesMap[cacheKey])
            }

            return APIManager.getInstance().connectCareService
                    .getCoachAvailabilityByTime(coachId, apptType, selectedDate)
                    .doOnNext { times: List<ConnectCareAppointmentTime> ->
                        availableTimesMap[cacheKey] = times
                        val times = times.map { it.time }
                        ConnectCareUtils.logCoachingLog("API GET https://resources.scheduling.example/connected-care-scheduling/v1/coachAvailabilityByTime/$coachId?appointmentTypeId=$apptType&date=$selectedDate", null,  times.toString())
                    }
        }

        return Observable.just(null)
    }

    fun fetchAvailableDates(coachId: Int, apptType: Int, currMonth: String): Observable<*> {
        val calendar = Calendar.getInstance()
        // A longer string, such as a full day, is cut to its first seven characters. Six or fewer
        // characters fall back to the current month in yyyy-MM form.
        val currentMonth = if (currMonth.length > 6) currMonth.substring(0, 7) else DateUtil.formatCalendarNullable(calendar, "yyyy-MM")

        if (apptType > 0) {
            val cacheKey = makeCacheKey(currentMonth!!, apptType)

            if (availableDatesMap.containsKey(cacheKey)) {
                return Observable.just(availableDatesMap[cacheKey])
            }

            return APIManager.getInstance().connectCareService
                    .getCoachAvailabilityByDate(coachId, apptType, currentMonth)
                    .doOnNext { dates ->
                        if (dates != null) {
                            // A null reply is not cached, so the next call asks the service again.
                            availableDatesMap[cacheKey] = dates
                            var datesS = dates.map { it.date }
                            ConnectCareUtils.logCoachingLog("API GET https://resources.scheduling.example/connected-care-scheduling/v1/coachAvailabilityByDate/$coachId?appointmentTypeId=$apptType&month=$currentMonth", null,  datesS.toString())
                        }
                    }
        }

        return Observable.just(null)
    }

    fun populateTimeModels(selectedDate: String) {

        // This reads only the cache, so it must run after the times for this day were fetched. The
        // key uses the view model's own type.
        val times: List<ConnectCareAppointmentTime>? = availableTimesMap[makeCacheKey(selectedDate, appointmentType)]
        val models = ArrayList<HPScheduleAppointmentTimeModel>()

        // Add the header view.
        models.add(HPScheduleAppointmentTimeModel(HPScheduleAppointmentTimeModel.Type.HEADER))

        // Add the calendar view.
        models.add(HPScheduleAppointmentTimeModel(HPScheduleAppointmentTimeModel.Type.CALENDAR, availableDatesMap))

        // Null or empty times produce no time rows.
        if (times?.isNotEmpty() == true) { // Add the available times.
            val morningList = mutableListOf<ConnectCareAppointmentTime>()
            val afternoonList = mutableListOf<ConnectCareAppointmentTime>()

            for (apt in times) {
                // Each slot goes to the morning or afternoon group by the AM/PM field of its
                // calendar. Both groups keep the service's order.
                when (apt.timeCalendar.get(Calendar.AM_PM)) {
                    Calendar.AM -> morningList.add(apt)
                    else -> afternoonList.add(apt)
                }
            }

            if (morningList.size > 0) {
                models.add(HPScheduleAppointmentTimeModel(HPScheduleAppointmentTimeModel.Type.TIME_ZONE, "Morning"))
                morningList.forEach {
                    models.add(HPScheduleAppointmentTimeModel(HPScheduleAppointmentTimeModel.Type.START_TIME, it))
                }
            }

            if (afternoonList.size > 0) {
                models.add(HPScheduleAppointmentTimeModel(HPScheduleAppointmentTimeModel.Type.TIME_ZONE, "Afternoon"))
                afternoonList.forEach {
                    models.add(HPScheduleAppointmentTimeModel(HPScheduleAppointmentTimeModel.Type.START_TIME, it))
                }
            }
        } else if (selectedDate.length == 10) {
            // The empty-state row appears only when a full day was chosen. A month-only selection
            // shows just the header and the calendar.
            models.add(HPScheduleAppointmentTimeModel(HPScheduleAppointmentTimeModel.Type.TIME_EMPTY))
        }

        modelsObservable.onNext(models)
    }

    fun fetchAvailableTimeModels(coachId: Int?, selectedDate: String, activity: Activity){

        // Without a coach nothing is fetched and isLoading is never emitted.
        if (coachId == null) return

        // zip waits for one value from each source. The values themselves are ignored because both
        // fetches have already filled the caches. The same selectedDate serves as the month for
        // the date fetch and as the day for the time fetch.
        Observable
                .zip(
                        fetchAvailableDates(coachId, appointmentType, selectedDate),
                        fetchAvailableTimes(coachId, appointmentType, selectedDate),
                        Func2 { dates: Any?, times: Any? -> arrayOf(dates, times) }
                )
                .compose(APIManager.schedulerTransformer())
                .doOnSubscribe { isLoading.onNext(true) }
                .doOnUnsubscribe { isLoading.onNext(false) }
                .subscribe(object : NetworkObserver<Array<Any?>>(activity) {
                    override fun onNext(results: Array<Any?>) {
                        // Rows are rebuilt from the caches, not from the zipped results.
                        populateTimeModels(selectedDate)
                    }
                })
    }
}
