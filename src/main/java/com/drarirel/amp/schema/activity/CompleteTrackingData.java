/*
 * Describes how an activity was tracked: a type code, a method string, a completion flag, a unit
 * and an integer value. The method is stored as the lowercase string of a MethodType and turned
 * back into the enum when read.
 */
package com.drarirel.amp.schema.activity;

public class CompleteTrackingData {
    private int type;
    private String method;
    private boolean completed;
    private String unit;
    private int value;

    public enum MethodType {
        AUTOMATIC("automatic"), MANUAL("manual");

        private String value;

        MethodType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Matches the stored string exactly and with case, so "manual" gives MANUAL while "Manual", an
     * unknown string or null all fall back to AUTOMATIC.
     */
    public MethodType getMethodType() {
        for (int i = 0; i < MethodType.values().length; i++) {
            if (MethodType.values()[i].getValue().equals(method)) return MethodType.values()[i];
        }
        return MethodType.AUTOMATIC;
    }

    public int getValue() {
        return value;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /**
     * Stores the enum's string rather than the enum itself; passing null throws a
     * NullPointerException.
     */
    public void setMethodType(MethodType methodType) {
        this.method = methodType.getValue();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
