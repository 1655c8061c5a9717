/*
 * Holds one period's step count, sleep time and active minutes, and the constructor sets start and
 * end to the same ISO date string. setValueForType writes the one metric matching a HealthType.
 * equals and hashCode use only the three metrics, so two values with different dates or sources
 * still compare equal.
 */
package com.drarirel.amp.schema.healthdata;

import com.drarirel.amp.feature_v2.manager.HealthType;

import java.io.Serializable;

import lombok.Getter;

public class HealthValue implements Serializable {

    @Getter
    private int activeMinute;
    @Getter
    private int sleepTime;
    @Getter
    private int stepCount;
    private DataSourceIdentifier dataSourceIdentifier;
    private String endedAt;
    private String startedAt;

    public HealthValue(String isoDate) {
        this.startedAt = isoDate;
        this.endedAt = isoDate;
    }

    /**
     * Any HealthType other than STEPS, SLEEP and ACTIVE_MINUTES leaves every field unchanged.
     */
    public void setValueForType(HealthType type, int value) {
        if (type == HealthType.STEPS)
            stepCount = value;
        else if (type == HealthType.SLEEP)
            sleepTime = value;
        else if (type == HealthType.ACTIVE_MINUTES)
            activeMinute = value;
    }

    public enum DataSourceIdentifier {

        HEALTH_KIT("health_kit"),
        GOOGLE_FIT("google_fit"),
        FITBIT("fit_bit");

        @Getter
        private String value;

        DataSourceIdentifier(String value) {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || (!(obj instanceof HealthValue))) {
            return false;
        }

        HealthValue otherValue = (HealthValue) obj;
        return stepCount == otherValue.stepCount && sleepTime == otherValue.sleepTime && activeMinute == otherValue.activeMinute;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares, e.g. steps 1, sleep 2, active 3 gives
        // (1*31+2)*31+3 = 1026.
        int result = stepCount;
        result = 31 * result + sleepTime;
        result = 31 * result + activeMinute;
        return result;
    }

}
