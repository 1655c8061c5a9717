/*
 * Pairs an appointment id with an email address, serialized by Gson under snake_case keys. Values
 * are set only by the constructor, since the class has no setters.
 */
package com.drarirel.amp.schema.connectcare;

import com.google.gson.annotations.SerializedName;

public class ConnectCareForwardMeetingLink {

    @SerializedName("appointment_id")
    private int appointmentId;

    @SerializedName("email_address")
    private String emailAddress;

    public ConnectCareForwardMeetingLink(int appointmentId, String emailAddress){
        this.appointmentId = appointmentId;
        this.emailAddress = emailAddress;
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
