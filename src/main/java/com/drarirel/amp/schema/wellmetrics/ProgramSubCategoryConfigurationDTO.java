/*
 * Holds program-wide switches for how biometric sub-categories are tested and awarded. They cover
 * individual blood-pressure testing, in-range awards for glucose and BMI, and whether result types
 * and points are enabled. It is Serializable. Only the blood-pressure and glucose switches can be
 * changed after the object is created.
 */
package com.drarirel.amp.schema.wellmetrics;

import java.io.Serializable;

public class ProgramSubCategoryConfigurationDTO implements Serializable {
    private boolean isBloodPressureIndividualTest;
    private boolean isGlucoseAwardedInRange;
    private boolean isBmiAwardedInRange;
    private boolean isResultTypeEnabled;
    private boolean isPointsEnabled;

    public boolean isBloodPressureIndividualTest() {
        return isBloodPressureIndividualTest;
    }

    public boolean isGlucoseAwardedInRange() {
        return isGlucoseAwardedInRange;
    }

    public boolean isResultTypeEnabled() {
        return isResultTypeEnabled;
    }

    public boolean isPointsEnabled() {
        return isPointsEnabled;
    }

    /**
     * Setter parameters drop the is prefix, while the fields keep it.
     */
    public void setBloodPressureIndividualTest(boolean bloodPressureIndividualTest) {
        isBloodPressureIndividualTest = bloodPressureIndividualTest;
    }

    public void setGlucoseAwardedInRange(boolean glucoseAwardedInRange) {
        isGlucoseAwardedInRange = glucoseAwardedInRange;
    }
}
