/*
 * Holds one day's passive tracking value together with its date and unit, both kept as strings,
 * plus an id and a manual-override flag. The fields are public and also reachable through getters.
 * Setters cover only date, unit and value, so id and manualOverride are assigned directly or stay
 * at their defaults of 0 and false.
 */
package com.drarirel.amp.schema.activity;

public class PassiveTrackingDate {

        public int id;
        public String trackingDate;
        public String trackingUnit;
        public double trackingValue;
        public boolean manualOverride;

        public int getId() {
            return id;
        }

        public String getTrackingDate() {
            return trackingDate;
        }

        public String getTrackingUnit() {
            return trackingUnit;
        }

        public double getTrackingValue() {
            return trackingValue;
        }

        public boolean isManualOverride() {
            return manualOverride;
        }

        public void setTrackingDate(String trackingDate) {
            this.trackingDate = trackingDate;
        }

        public void setTrackingUnit(String trackingUnit) {
            this.trackingUnit = trackingUnit;
        }

        public void setTrackingValue(double trackingValue) {
            this.trackingValue = trackingValue;
        }

}
