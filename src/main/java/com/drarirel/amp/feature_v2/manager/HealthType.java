/*
 * Lists the kinds of health data the app handles. Each kind maps to an Activity.SecondaryType,
 * display resources and a hyphenated API name.
 */
package com.drarirel.amp.feature_v2.manager;

import androidx.annotation.NonNull;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.healthdata.MyDataAppearance;

public enum HealthType {
    STEPS,
    SLEEP,
    ACTIVE_MINUTES,
    MINDFULLNESS,
    BLOOD_GLUCOSE,
    BLOOD_PRESSURE,
    WEIGHT;

    /**
     * Only the three daily types have an Activity counterpart. MINDFUL_MINUTES and other values
     * give null, and callers pass that result straight to permission checks.
     */
    public static HealthType from(Activity.SecondaryType secondaryType) {
        if (secondaryType == null) return null;

        switch (secondaryType) {
            case STEPS: return STEPS;
            case SLEEPS: return SLEEP;
            case ACTIVE_MINUTES: return ACTIVE_MINUTES;
        }

        return null;
    }

    /**
     * The reverse of from for the same three types; every other constant returns null, so only
     * those three survive a round trip.
     */
    public Activity.SecondaryType convertToActivityType() {
        switch (this) {
            case STEPS: return Activity.SecondaryType.STEPS;
            case SLEEP: return Activity.SecondaryType.SLEEPS;
            case ACTIVE_MINUTES: return Activity.SecondaryType.ACTIVE_MINUTES;
        }

        return null;
    }

    /**
     * Defines the string name, units, icon, and icon color for each data type
     */
    public MyDataAppearance getMyDataAppearance() {
        // Every constant has a case, so the result is never null. The second argument is the unit
        // string resource, and 0 means no unit; only blood glucose and weight have one.
        switch (this) {
            case STEPS: return new MyDataAppearance(R.string.activity_passive_type_steps, 0, R.drawable.ic_24px_steps, R.color.my_data_step_icon);
            case SLEEP: return new MyDataAppearance(R.string.activity_passive_type_sleep, 0, R.drawable.ic_sleeping_gray_light, R.color.my_data_sleep_icon);
            case MINDFULLNESS: return new MyDataAppearance(R.string.activity_passive_type_mindful_minutes, 0, R.drawable.ic_mindfulness, R.color.my_data_mindfulness_icon);
            case ACTIVE_MINUTES: return new MyDataAppearance(R.string.activity_passive_type_active_minutes, 0, R.drawable.ic_24px_activity, R.color.my_data_active_icon);
            case BLOOD_GLUCOSE: return new MyDataAppearance(R.string.connect_care_health_data_blood_glucose, R.string.blood_glucose_unit, R.drawable.ic_glucose, R.color.my_data_blood_glucose_icon);
            case BLOOD_PRESSURE: return new MyDataAppearance(R.string.connect_care_health_data_blood_pressure, 0, R.drawable.ic_blood_pressure, R.color.my_data_blood_pressure_icon);
            case WEIGHT: return new MyDataAppearance(R.string.connect_care_health_data_weight, R.string.weight_lbs, R.drawable.ic_weight, R.color.my_data_weight_icon);
        }

        return null;
    }

    @NonNull
    @Override
    public String toString() {
        switch (this) {
            case STEPS: return "steps";
            case SLEEP: return "sleep-analysis";
            case MINDFULLNESS: return "mindfulness-minutes";
            case ACTIVE_MINUTES: return "active-minutes";
            case BLOOD_GLUCOSE: return "blood-glucose";
            case BLOOD_PRESSURE: return "blood-pressure";
            case WEIGHT: return "weight";
        }

        return "";
    }
}
