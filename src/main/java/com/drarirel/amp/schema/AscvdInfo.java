/*
 * Lombok-built value holding age, cholesterol levels, systolic pressure, boolean risk flags and a
 * race category, with no accessors declared.
 */
package com.drarirel.amp.schema;

import lombok.Builder;

@Builder
public class AscvdInfo {

    public enum RaceType {
        WHITE,
        AFRICAN_AMERICAN,
        OTHER
    }

    private int age;
    private double totalCholesterol;
    private double hdlCholesterol;
    private double systolicBloodPressure;
    private boolean gender;
    private boolean diabetic;
    private boolean smoke;
    private boolean hypertension;
    private RaceType race;
}
