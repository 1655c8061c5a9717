/*
 * Builds the list of rows for a coaching-session screen and pushes it through modelsObservable.
 * refresh() runs three requests together (assigned coach, upcoming appointments, most recent
 * appointment), stores the results in the coach, appointments and mostRecentAppointment fields,
 * and then calls buildModels(false). buildModels reads only those fields, so it shows whatever the
 * last successful refresh left there. Loading state is sent separately through loadingObservable
 * while the combined request runs.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingsession

import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.network.service.ConnectCareService
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import java.util.Calendar
import rx.Observable
import rx.subjects.PublishSubject

class HPCoachingSessionViewModel {

    private val connectCareService: ConnectCareService = APIManager.getInstance().connectCareService

    /**
     * Each emission is a complete, ordered row list. Subscribers replace their list with it rather
     * than merging it.
     */
    val modelsObservable = PublishSubject.create<List<HPCoachingSessionModel>>()

    private val isLoading = PublishSubject.create<Boolean>()
    val loadingObservable: PublishSubject<Boolean>
        get() = isLoading

    /**
     * Public and mutable, so a caller can set it before calling buildModels. Null removes the
     * coach-info row.
     */
    var coach: ConnectCareCoach? = null
    private var appointments: List<ConnectCareAppointment> = arrayListOf()
    private var mostRecentAppointment: ConnectCareAppointment? = null

    private fun getCurrentUserUuid() = SharedDataManager.getInstance().user.getValue()?.uuid

    /**
     * Moves one year ahead and then jumps to the last day of that year at end of day. If today
     * falls in year N, the result is the end of the final day of year N+1, which is later than one
     * year from now.
     */
    fun getYearEndCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, 1)
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
        DateUtil.setEndOfDay(calendar)
        return calendar
    }

    fun getYearEndDateString(): String {
        val cal = getYearEndCalendar()
        return DateUtil.getStrFromCalendar(cal, "yyyy-MM-dd")
    }

    /**
     * Row order is top banner, an optional coach row, the upcoming header and section, a bottom
     * spacer, the most-recent header and section, and a final spacer. Only appointments whose
     * isUpcoming is true get an upcoming row.
     */
    fun buildModels(showAllAppointments: Boolean) {
        val models : ArrayList<HPCoachingSessionModel> = arrayListOf()

        val typeTopBannerItem = HPCoachingSessionModel(HPCoachingSessionModel.Type.TOP_BANNER)
        models.add(typeTopBannerItem)

        coach?.let {
            models.add(HPCoachingSessionModel(HPCoachingSessionModel.Type.COACH_INFO, it))
        }

        val appointmentItems = ArrayList<HPCoachingSessionModel>()
        for (appointment in appointments) {
            val appointmentItem = HPCoachingSessionModel(HPCoachingSessionModel.Type.APPOINTMENT)
            appointmentItem.appointment = appointment
            if (appointment.isUpcoming) {
                appointmentItem.state = HPCoachingSessionModel.State.UPCOMMING_VIEW_ALL
                appointmentItems.add(appointmentItem)
            }
        }
        // The button appears only in collapsed mode when there is more than one upcoming item. For
        // example, three upcoming appointments with showAllAppointments false show the button and
        // one row; with true, they show all three rows and no button.
        val showViewAllButton = !showAllAppointments && (appointmentItems.size > 1)
        models.add(HPCoachingSessionModel(HPCoachingSessionModel.Type.SUB_HEADER,
            ResourceUtils.getString(R.string.human_performance_coaching_upcoming),
            showViewAllButton,
            showAllAppointments
        ))

        if (appointmentItems.isEmpty()) {
            models.add(HPCoachingSessionModel(HPCoachingSessionModel.Type.NO_UPCOMMING))
        } else {
            // Sorting is ascending by start time. Kotlin's sortedBy places null start times first,
            // so such an item would become the starred entry.
            val sortedItems = appointmentItems.sortedBy { it.appointment?.startTimeCalendar }
            val staredItem = sortedItems[0]

            // Only the earliest item has its state changed here. In expanded mode all items keep
            // UPCOMMING_VIEW_ALL; in collapsed mode the single shown item is marked
            // UPCOMMING_VIEW_LESS.
            if (showAllAppointments) {
                staredItem.state = HPCoachingSessionModel.State.UPCOMMING_VIEW_ALL
                models.addAll(sortedItems)
            } else {
                staredItem.state = HPCoachingSessionModel.State.UPCOMMING_VIEW_LESS
                models.add(staredItem)
            }
        }
        models.add(HPCoachingSessionModel(HPCoachingSessionModel.Type.SUB_BOTTOM))

        models.add(HPCoachingSessionModel(HPCoachingSessionModel.Type.SUB_HEADER,
            ResourceUtils.getString(R.string.human_performance_coaching_most_recent),
            false,
            false)
        )
        mostRecentAppointment?.let {
            val mostRecentAppointmentItem = HPCoachingSessionModel(HPCoachingSessionModel.Type.APPOINTMENT)
            mostRecentAppointmentItem.state = HPCoachingSessionModel.State.MOST_RECENT
            mostRecentAppointmentItem.appointment = it
            models.add(mostRecentAppointmentItem)

        } ?: run {
            models.add(HPCoachingSessionModel(HPCoachingSessionModel.Type.NO_PAST))
        }

        models.add(HPCoachingSessionModel(HPCoachingSessionModel.Type.SUB_BOTTOM))

        modelsObservable.onNext(models)
    }

    /**
     * zip emits once, after all three sources have emitted, and pairs their first values. An error
     * from any source goes to onError instead.
     */
    fun refresh(showLoading : Boolean = true) {
        val obCoach = CoachingManager.instance.fetchAssignedCoach()
        val obAppointments = fetchAppointments()
        val obMostRecentAppointment = fetchMostRecentAppointment()

        Observable.zip<Any, Any, Any, Array<Any>>(obCoach, obAppointments, obMostRecentAppointment) { coach: Any, appointments: Any, mostRecentAppointment: Any ->
            arrayOf(coach, appointments, mostRecentAppointment)
        }.compose(APIManager.schedulerTransformer())
            .doOnSubscribe{
                // With showLoading false the refresh runs silently, but unsubscribing still emits
                // false.
                if (showLoading) {
                    isLoading.onNext(true)
                }
            }
            .doOnUnsubscribe{
                isLoading.onNext(false)
            }
            .subscribe(object : NetworkObserver<Array<Any>>() {
                override fun onNext(resp: Array<Any>) {
                    // The array indices match the argument order given to zip: coach, then
                    // appointments, then most recent.
                    coach = resp[0] as ConnectCareCoach
                    appointments = resp[1] as List<ConnectCareAppointment>
                    val tempMostRecentAppointment = resp[2] as ConnectCareAppointment

                    // Only keep the most recent appointment when it carries a valid id
                    if (tempMostRecentAppointment.id > 0) {
                        // When the id is not positive, the field keeps its value from an earlier
                        // refresh.
                        mostRecentAppointment = tempMostRecentAppointment
                    }

                    buildModels(false)
                }

                override fun onError(e: Throwable?) {
                    // Rebuilds from the previously stored fields, so the screen still gets a row
                    // list after a failure.
                    buildModels(false)
                }
            })
    }

    /**
     * The window runs from yesterday to the end of next year, with at most 100 results in
     * ascending date order. Starting at yesterday lets isUpcoming decide which of yesterday's and
     * today's appointments count.
     */
    private fun fetchAppointments() : Observable<List<ConnectCareAppointment>>{
        val uid = getCurrentUserUuid()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        val startDate = DateUtil.getStrFromCalendar(calendar, "yyyy-MM-dd")
        val endDate = getYearEndDateString()
        val limit = 100
        val orderAppointmentsByDate = true
        val dateOrderDirection = "ASC"

        // Logging happens in doOnNext, so it runs for each successful response before zip consumes
        // it. Only masked JSON is logged.
        return connectCareService.getAppointmentsOrdered(uid, startDate, endDate, limit, orderAppointmentsByDate, dateOrderDirection).doOnNext {
            val listLog = it.map { appointment ->
                appointment.toMaskedJson()
            }
            val baseUrl = "https://resources.example/connected-care-scheduling/v1/appointment"
            val url = "API GET ${baseUrl}?memberUUID=${uid}&start_date=${startDate}&end_date=${endDate}&limit=${limit}&order_appointments_by_date=${orderAppointmentsByDate}&date_order_direction=${dateOrderDirection}"
            ConnectCareUtils.logCoachingLog(url, null, listLog.toString())
        }
    }

    private fun fetchMostRecentAppointment() : Observable<ConnectCareAppointment>{
        val uid = getCurrentUserUuid()

        // flatMap lets the coach lookup finish before the appointment is emitted, so zip receives
        // the appointment with its image link already set.
        return connectCareService.getMostRecentAppointment(uid).flatMap {
            val url = "API GET https://resources.example/connected-care-scheduling/v1/appointment/mostRecentAppointment/${uid}"
            val json = it.toMaskedJson()
            ConnectCareUtils.logCoachingLog(url, null, json)

            // The coach image is looked up only when the attendee has an id. An error from that
            // lookup leaves the appointment without an image.
            val valid = it.coachAttendee?.id?.toInt()
            if (valid != null) {
                APIManager.getInstance().connectCareService.getCoach(valid).flatMap { coach ->
                    it.coachAttendee?.coachImageLink = coach.coachImageLink
                    Observable.just(it)
                }.onErrorReturn { _ -> it }
            } else {
                Observable.just(it)
            }
        }
    }

}
