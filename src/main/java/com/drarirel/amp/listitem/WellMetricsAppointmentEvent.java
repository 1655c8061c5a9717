/*
 * Plain mutable holder for the event an appointment refers to, with an id, a building and a full
 * address string that start at 0 or null until set.
 */
package com.drarirel.amp.listitem;

public class WellMetricsAppointmentEvent {
    private String building;
    private String fullAddress;
    private int id;

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getBuilding() {
        return building;
    }

    public String getFullAddress() {
        return fullAddress;
    }
}
