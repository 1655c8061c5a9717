/*
 * Holds the appointment being scheduled and builds the service requests for it. The constructor
 * adopts an existing appointment or starts a new phone-call one, and reads the member id from the
 * shared user. createAppointment adds any missing member or coach attendee before sending.
 * updateMemberAttendee sets the phone number, creating the member attendee if there is none. Each
 * request Observable is returned without subscribing, so the caller starts it.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule;

import com.drarirel.amp.base_v2.BaseViewModel;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CoachingManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.service.ConnectCareService;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareCoach;

import rx.Observable;

public class ScheduleAppointmentViewModel extends BaseViewModel {

    /**
     * Read once at construction, so the shared user value must already be loaded by then.
     */
    private final String drarirelId;
    private final ConnectCareService connectCareService;
    /**
     * getAppointment returns this same instance, so caller edits and the attendee helpers all go
     * into the next create or update request.
     */
    private ConnectCareAppointment appointment;

    public ScheduleAppointmentViewModel(ConnectCareAppointment existingAppointment) {
        this.drarirelId = SharedDataManager.getInstance().getUser().getValue().getProfile().getDrarirelId();
        this.connectCareService = APIManager.getInstance().getConnectCareService();

        if (existingAppointment != null) {
            appointment = existingAppointment;
        } else {
            appointment = new ConnectCareAppointment();
            appointment.setCoachingSessionType(ConnectCareAppointment.CoachingSessionType.PHONE_CALL);
        }
    }

    private void addCoachAttendee() {

        // When no coach is available, the appointment is created without a coach attendee.
        ConnectCareCoach coach = CoachingManager.getInstance().getCoach();

        if (coach != null) {

            ConnectCareAppointment.Attendee coachAttendee = ConnectCareAppointment.Attendee.createCoach(String.valueOf(coach.getId()), coach.getDisplayName());
            appointment.getAttendees().add(coachAttendee);

        }

    }

    /**
     * Adds an attendee without checking for an existing one; both callers first test
     * getMemberAttendee to avoid a duplicate.
     */
    private void addMemberAttendee(String preferredPhoneNumber) {

        String name = SharedDataManager.getInstance().getUser().getValue().getProfile().getFullName();
        ConnectCareAppointment.Attendee memberAttendee = new ConnectCareAppointment.Attendee(drarirelId,
                ConnectCareAppointment.Attendee.Type.MEMBER, name, preferredPhoneNumber);
        appointment.getAttendees().add(memberAttendee);

    }

    public Observable loadAppointments() {
        return connectCareService.getMemberDetails(drarirelId);
    }

    public ConnectCareAppointment getAppointment() {
        return appointment;
    }

    /**
     * Sends to the appointment's own id, so it fits an appointment that already has one.
     */
    public Observable updateAppointment() {
        return connectCareService.updateAppointment(appointment.getId(), appointment);
    }

    public Observable createAppointment() {

        // If updateMemberAttendee ran earlier, its attendee and phone number are kept. Otherwise a
        // member is added with no phone. A repeated call adds no duplicates.
        if (getAppointment().getMemberAttendee() == null) {
            addMemberAttendee(null);
        }

        if (getAppointment().getCoachAttendee() == null) {
            addCoachAttendee();
        }

        return connectCareService.createAppointment(appointment);
    }

    /**
     * Keeps at most one member attendee: it either creates one or changes the existing one's phone
     * number.
     */
    public void updateMemberAttendee(String preferredPhoneNumber) {

        ConnectCareAppointment.Attendee memberAttendee = appointment.getMemberAttendee();

        if (memberAttendee == null) {
            addMemberAttendee(preferredPhoneNumber);
        } else {
            memberAttendee.setPreferredPhoneNumber(preferredPhoneNumber);
        }

    }

}
