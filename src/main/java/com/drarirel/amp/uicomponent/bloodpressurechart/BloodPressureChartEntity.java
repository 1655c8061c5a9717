/*
 * Holds one band of the blood-pressure chart: systolic and diastolic limits plus a color, set only
 * through the constructor, which Lombok's @Builder exposes as a builder with set-prefixed methods.
 */
package com.drarirel.amp.uicomponent.bloodpressurechart;

import lombok.Builder;

public class BloodPressureChartEntity {

    private int systolic;
    private int diastolic;
    private int color;

    @Builder(setterPrefix = "set")
    public BloodPressureChartEntity(int systolic, int diastolic, int color) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.color = color;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getColor() {
        return color;
    }
}
