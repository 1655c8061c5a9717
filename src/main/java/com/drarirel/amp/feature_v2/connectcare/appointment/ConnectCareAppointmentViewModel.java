/*
 * Holds one connect care appointment and the signed-in user's id, and turns them into service
 * calls for the appointment, its meeting, its notes and its cancellation. The user id is read once
 * when the view model is built. The appointment id is read again at each call, so after
 * setAppointment every later load targets the new appointment. Each method only returns the
 * service Observable; subscribing and choosing threads are up to the caller.
 */
package com.drarirel.amp.feature_v2.connectcare.appointment;

import com.drarirel.amp.base_v2.BaseViewModel;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareNote;

import java.util.List;

import rx.Observable;

public class ConnectCareAppointmentViewModel extends BaseViewModel {
    private final String drarirelId;
    private ConnectCareAppointment appointment;
    private List<ConnectCareNote> notes;

    public ConnectCareAppointmentViewModel(ConnectCareAppointment appointment) {
        // A loaded user with a profile is needed at construction; a null anywhere in this chain
        // throws NullPointerException, and later changes to the shared user are not picked up.
        this.drarirelId = SharedDataManager.getInstance().getUser().getValue().getProfile().getDrarirelId();
        this.appointment = appointment;
    }

    public Observable loadAppointment() {
        return APIManager.getInstance().getConnectCareService().getAppointment(appointment.getId());
    }

    public Observable loadMeeting() {
        // Sends the fixed string "MEMBER" together with the stored user id and the appointment id.
        return APIManager.getInstance().getConnectCareService().getMeeting(appointment.getId(), "MEMBER", drarirelId);
    }

    public Observable loadNotes() {
        // Here the user id comes first and the appointment id second, the reverse of the order
        // loadMeeting uses.
        return APIManager.getInstance().getConnectCareService().getAppointmentNotes(drarirelId, appointment.getId());
    }

    public Observable cancelAppointment() {
        return APIManager.getInstance().getConnectCareService()
                .cancelAppointment(appointment.getId());
    }

    public ConnectCareAppointment getAppointment() {
        return appointment;
    }

    public void setAppointment(ConnectCareAppointment appointment) {
        this.appointment = appointment;
    }
}
