package com.drarirel.amp.schema.wellmetrics;

import java.io.Serializable;

/**
 * Per-program flags for scoring sub-categories. The setters let the client change the
 * individual-test and glucose flags. isBmiAwardedInRange has no accessor.
 */
public class ProgramSubCategoryConfigurationDTO implements Serializable {
    private boolean isBloodPressureIndividualTest;
    private boolean isGlucoseAwardedInRange;
    private boolean isBmiAwardedInRange;

    public boolean isBloodPressureIndividualTest() {
        return isBloodPressureIndividualTest;
    }

    public boolean isGlucoseAwardedInRange() {
        return isGlucoseAwardedInRange;
    }

    public void setBloodPressureIndividualTest(boolean bloodPressureIndividualTest) {
        isBloodPressureIndividualTest = bloodPressureIndividualTest;
    }

    public void setGlucoseAwardedInRange(boolean glucoseAwardedInRange) {
        isGlucoseAwardedInRange = glucoseAwardedInRange;
    }
}
