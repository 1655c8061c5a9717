/*
 * Describes one row of the appointment-time list. type chooses the row layout. The text
 * constructor fills only text, for time-zone rows; the time constructor fills only time, for
 * start-time rows. The other field stays null in each case.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.time;

import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime;

public class ScheduleAppointmentTimeModel {
    public Type type;
    public String text;
    public ConnectCareAppointmentTime time;

    public ScheduleAppointmentTimeModel(Type type, String text) {
        this.type = type;
        this.text = text;
    }

    public ScheduleAppointmentTimeModel(Type type, ConnectCareAppointmentTime time) {
        this.type = type;
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public ConnectCareAppointmentTime getTime() {
        return time;
    }

    public Type getType() {
        return type;
    }

    /**
     * The adapter uses these ordinals as view types, so reordering the constants changes the
     * number each row type maps to.
     */
    public enum Type {
        TIME_ZONE,
        START_TIME
    }
}
