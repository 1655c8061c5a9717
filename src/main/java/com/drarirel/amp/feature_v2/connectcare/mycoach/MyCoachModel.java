/*
 * Holds one row of the My Coach list. The type is fixed at construction and chooses the view
 * holder. The appointment is set only for APPOINTMENT rows and the text only for SUB_HEADER rows.
 * The expanded flag lets the coach-info row keep its state across rebinds.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach;

import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;

class MyCoachModel {
    /**
     * Each constant's ordinal serves as the adapter's view type and is turned back into the
     * constant with values().
     */
    enum Type {
        COACH_INFO, HEADER, GROUP_COACHING, SUB_HEADER, APPOINTMENT, SUGGESTION
    }

    private ConnectCareAppointment appointment;
    private Type type;
    private String text;
    /**
     * Starts collapsed. Only the coach-info row's Less and More handlers change it.
     */
    private boolean isExpanded = false;

    MyCoachModel(Type type) {
        this.type = type;
    }

    public ConnectCareAppointment getAppointment() {
        return appointment;
    }

    public String getText() {
        return text;
    }

    public Type getType() {
        return type;
    }


    public boolean isExpanded() {
        return isExpanded;
    }

    public void setAppointment(ConnectCareAppointment appointment) {
        this.appointment = appointment;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public void setText(String text) {
        this.text = text;
    }
}
