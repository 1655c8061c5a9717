/*
 * Prepares a ConnectCare appointment and submits it through ConnectCareService, either as an
 * update or as a new booking. saveAppointment picks the path from the appointment id. A positive
 * id is sent straight to the update call. Otherwise a member attendee is ensured, a coach
 * assignment is requested for program "HP", and the appointment is created with the resulting
 * coach added as an attendee. The appointment passed to the constructor is changed in place
 * (attendees, coaching program), so updateMemberAttendee must run before saveAppointment for a
 * phone number to be sent. Every service reply is written through ConnectCareUtils.logCoachingLog.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment

import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.manager.CoachingManager.CoachIdState.AssignedCoachID
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.network.service.ConnectCareService
import com.drarirel.amp.schema.User
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment.Attendee
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment.CoachingProgramType
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.schema.connectcare.ConnectCareCoachAssignment
import com.google.gson.GsonBuilder
import rx.Observable

class HPScheduleAppointmentViewModel(
    coach: ConnectCareCoach?,
    appointment: ConnectCareAppointment?
) {
    /**
     * Held from the constructor; requestCoachAssignment emits this value when a coach is already
     * assigned or the assignment succeeds.
     */
    private var coach: ConnectCareCoach? = null
    val appointment: ConnectCareAppointment?
    private val connectCareService: ConnectCareService

    init {
        this.coach = coach
        this.appointment = appointment
        connectCareService = APIManager.getInstance().connectCareService
    }

    /**
     * Uses the coach's numeric id as a string uid; firstName!! throws if the coach has no first
     * name, and nothing is added when the appointment or its attendee list is null.
     */
    private fun addCoachAttendee(coach: ConnectCareCoach) {
        val uid = coach.id.toString()
        val coachAttendee = Attendee.createCoach(uid, coach.firstName!!)
        appointment?.attendees?.add(coachAttendee)
    }

    private fun addMemberAttendee(preferredPhoneNumber: String?) {
        // Both uuid and first name come from the current user in SharedDataManager; either being
        // null makes the !! below throw, while the phone number may stay null.
        val uid = (SharedDataManager.getInstance().user.getValue() as User).uuid
        val firstName = (SharedDataManager.getInstance().user.getValue() as User).profile
            .firstName
        val memberAttendee = Attendee(
            uid!!,
            Attendee.Type.MEMBER,
            firstName!!,
            preferredPhoneNumber
        )
        appointment?.attendees?.add(memberAttendee)
    }

    /**
     * When CoachingManager already reports an assigned coach, no request is sent and the stored
     * coach (possibly null) is emitted as is; otherwise the assignment reply is mapped to the
     * coach or null.
     */
    fun requestCoachAssignment(
        coachID: Int,
        program: String
    ): Observable<ConnectCareCoach?> {
        if (CoachingManager.instance.getCoachIdState() is AssignedCoachID) {
            return Observable.just(coach)
        }
        val coachAssignment = ConnectCareCoachAssignment(coachID, program)
        val uid = (SharedDataManager.getInstance().user.getValue() as User).uuid
        return connectCareService.assignCoach(uid, coachAssignment).flatMap {
            onCoachAssignmentResponse(
                uid,
                coachAssignment,
                this,
                it
            )
        }
    }

    /**
     * The raw response is parsed as a JSON map, and only an "assignment_status" value of exactly
     * "successful" yields model.coach. Any other value or a missing key yields null, so
     * saveAppointmentWithCoach then creates the appointment without a coach attendee. A reply that
     * is not JSON makes Gson throw, which ends the stream with an error.
     */
    private fun onCoachAssignmentResponse(
        uid: String?,
        coachAssignment: ConnectCareCoachAssignment,
        model: HPScheduleAppointmentViewModel,
        responseString: Any
    ): Observable<ConnectCareCoach?> {
        val responseMap = GsonBuilder().create().fromJson(responseString.toString(), Map::class.java)
        ConnectCareUtils.logCoachingLog(
            "API POST https://api.example/connected-care-member/v1/coachAssignment/$uid",
            coachAssignment.toJson(), responseMap.toString()
        )
        return if (responseMap["assignment_status"] == "successful") {
            Observable.just<ConnectCareCoach?>(model.coach)
        } else {
            Observable.just<ConnectCareCoach?>(null)
        }
    }

    /**
     * Sends the appointment as it is now and logs each emitted reply; the !! on that reply throws
     * if the service emits null.
     */
    private fun updateAppointment(id: Int): Observable<ConnectCareAppointment?> {
        return connectCareService.updateAppointment(id, appointment)
            .doOnNext { updatedAppointment: ConnectCareAppointment? ->
                logAppointmentUpdate(
                    id,
                    updatedAppointment!!
                )
            }
    }

    /**
     * Logs the masked local appointment next to the masked server reply under the given id.
     */
    private fun logAppointmentUpdate(id: Int, updatedAppointment: ConnectCareAppointment) {
        ConnectCareUtils.logCoachingLog(
            "API PUT https://api.example/connected-care-scheduling/v1/appointment/$id",
            appointment?.toMaskedJson(), updatedAppointment.toMaskedJson()
        )
    }

    /**
     * New-booking path: the member attendee must exist before the assignment request so that the
     * created appointment carries it.
     */
    private fun saveHpAppointment(): Observable<ConnectCareAppointment?> {
        // If member attendee info doesn't exist, create it before requesting coach assignment for program
        if (appointment?.memberAttendee == null) {
            addMemberAttendee(null)
        }
        // With no coach held, the id sent is 0; for example, a null coach gives
        // ConnectCareCoachAssignment(0, "HP").
        return requestCoachAssignment(
            if (coach == null) 0 else coach!!.id,
            "HP"
        )
            .flatMap { coach: ConnectCareCoach? -> saveAppointmentWithCoach(coach) }
    }

    /**
     * The coach is added only if the assignment produced one and no coach attendee exists yet,
     * which keeps a second save from adding a duplicate.
     */
    private fun saveAppointmentWithCoach(coach: ConnectCareCoach?): Observable<ConnectCareAppointment> {
        // if coach assignment is successful, make sure the coach is added as an attendee
        if (appointment?.coachAttendee == null && coach != null) {
            addCoachAttendee(coach)
        }
        // The program is set after the attendee changes and before the create call, so the request
        // always carries HP.
        appointment?.setCoachingProgram(CoachingProgramType.HP)
        return connectCareService.createAppointment(appointment)
            .doOnNext { newAppointment ->
                logAppointmentCreate(
                    newAppointment!!
                )
            }
    }

    private fun logAppointmentCreate(newAppointment: ConnectCareAppointment) {
        ConnectCareUtils.logCoachingLog(
            "API POST https://api.example/connected-care-scheduling/v1/appointment",
            appointment?.toMaskedJson(), newAppointment.toMaskedJson()
        )
    }

    /**
     * An id above 0 marks an existing appointment; an id of 0 or below, or a null appointment,
     * takes the new-booking path.
     */
    fun saveAppointment(): Observable<ConnectCareAppointment?> {
        return if (appointment != null && appointment.id > 0) {
            // This is a reschedule
            updateAppointment(appointment.id)
        } else {
            // This is a new appointment
            saveHpAppointment()
        }
    }

    /**
     * Changes the phone number of an existing member attendee, or creates the member attendee with
     * that number.
     */
    fun updateMemberAttendee(phoneNumber: String?) {
        val memberAttendee = appointment?.memberAttendee
        if (memberAttendee == null) {
            addMemberAttendee(phoneNumber)
        } else {
            memberAttendee.preferredPhoneNumber = phoneNumber
        }
    }
}
