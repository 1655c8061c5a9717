/*
 * Plain mutable holder for an appointment record: a numeric id, a nested event with location data,
 * and the next appointment time and a status code kept as unparsed strings. With no declared
 * constructor, fields start at 0 or null until set.
 */
package com.drarirel.amp.listitem;

public class WellMetricsAppointment {
    private int appointmentId;
    /**
     * Nested object whose own fields hold the building, full address and event id.
     */
    private WellMetricsAppointmentEvent event;
    private String nextAppointmentTime;
    private String statusCode;

    public void setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setEvent(WellMetricsAppointmentEvent event) {
        this.event = event;
    }

    public void setNextAppointmentTime(String nextAppointmentTime) {
        this.nextAppointmentTime = nextAppointmentTime;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public String getNextAppointmentTime() {
        return nextAppointmentTime;
    }

    public WellMetricsAppointmentEvent getEvent() {
        return event;
    }
}
