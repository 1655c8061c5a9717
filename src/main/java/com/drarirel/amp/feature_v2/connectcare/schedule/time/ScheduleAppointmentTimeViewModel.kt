/*
 * Loads a coach's free appointment times for a date and appointment type, and turns them into rows
 * for a list. fetchAvailableTimes asks the connect-care service only when the type is positive and
 * the coaching manager reports an assigned coach. Results are cached per date and type for the
 * life of this view model, so later requests emit from memory. Otherwise it emits null.
 * observeAvailableTimes flat-maps that result through buildListItems. buildListItems splits the
 * times into a Morning and an Afternoon section, each headed by a row labelled with the device's
 * time zone.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.time

import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime
import rx.Observable
import java.text.SimpleDateFormat
import java.util.Calendar

class ScheduleAppointmentTimeViewModel: BaseViewModel() {
    /**
     * The key comes from buildCacheKey. A null value is a valid cached entry, which is why lookups
     * test containsKey rather than the value.
     */
    private val availableTimesMap = mutableMapOf<String, List<ConnectCareAppointmentTime>?>()

    private fun buildCacheKey(date: String, appointmentType: Int): String {
        // For example, date "X" and type 3 give "X@3", so the same date with another type is
        // cached separately.
        return "$date@$appointmentType"
    }

    /**
     * The cache is filled only when the service emits (doOnNext), so a failed request leaves no
     * entry, and the next call asks again.
     */
    private fun fetchAvailableTimes(date: String, appointmentType: Int): Observable<List<ConnectCareAppointmentTime>?> {
        if(appointmentType > 0) {
            val cacheKey = buildCacheKey(date, appointmentType)
            if(availableTimesMap.containsKey(cacheKey))
                return Observable.just(availableTimesMap[cacheKey])
            // Any coach-id state other than AssignedCoachID falls through to the null result
            // below.
            CoachingManager.instance.getCoachIdState().let { state ->
                if(state is CoachingManager.CoachIdState.AssignedCoachID) {
                    return APIManager.getInstance()
                        .connectCareService
                        .getCoachAvailabilityByTime(state.value, appointmentType, date)
                            .doOnNext {
                                availableTimesMap[cacheKey] = it
                            }
                }
            }
        }
        // Reached when the type is 0 or below, or when there is no assigned coach; buildListItems
        // turns null into an empty list.
        return Observable.just(null)
    }

    fun observeAvailableTimes(date: String, appointmentType: Int): Observable<List<ScheduleAppointmentTimeModel>> {
        return fetchAvailableTimes(date, appointmentType)
            .flatMap { times ->
                buildListItems(times)
            }
    }

    companion object {
        /**
         * Null or empty input gives an empty list. Otherwise each time goes to Morning if
         * Calendar.AM_PM is AM, else to Afternoon. Input order is kept within each section, and a
         * section with no times gets no header. For example, 09:00, 13:00 and 10:30 become Morning
         * header, 09:00, 10:30, Afternoon header, 13:00. A 12:15 time counts as PM and lands in
         * Afternoon.
         */
        private fun buildListItems(times: List<ConnectCareAppointmentTime>?): Observable<List<ScheduleAppointmentTimeModel>> {
            val list = mutableListOf<ScheduleAppointmentTimeModel>()

            if(times != null && times.isNotEmpty()) {
                val morning = mutableListOf<ConnectCareAppointmentTime>()
                val afternoon = mutableListOf<ConnectCareAppointmentTime>()
                times.forEach { time ->
                    if(time.timeCalendar.get(Calendar.AM_PM) == Calendar.AM)
                        morning.add(time)
                    else
                        afternoon.add(time)
                }

                // Formatted for the current instant in the default time zone of the device, not of
                // the appointment times; both headers share this label.
                val tzName = SimpleDateFormat("ZZZZ").format(System.currentTimeMillis())
                if(morning.size > 0) {
                    list.add(
                        ScheduleAppointmentTimeModel(
                            ScheduleAppointmentTimeModel.Type.TIME_ZONE,
                            "Morning\n($tzName)"
                        )
                    )

                    morning.forEach { time ->
                        list.add(
                            ScheduleAppointmentTimeModel(
                                ScheduleAppointmentTimeModel.Type.START_TIME,
                                time
                            )
                        )
                    }
                }

                if(afternoon.size > 0) {
                    list.add(
                        ScheduleAppointmentTimeModel(
                            ScheduleAppointmentTimeModel.Type.TIME_ZONE,
                            "Afternoon\n($tzName)"
                        )
                    )

                    afternoon.forEach { time ->
                        list.add(
                            ScheduleAppointmentTimeModel(
                                ScheduleAppointmentTimeModel.Type.START_TIME,
                                time
                            )
                        )
                    }
                }
            }

            return Observable.just(list)
        }
    }
}
