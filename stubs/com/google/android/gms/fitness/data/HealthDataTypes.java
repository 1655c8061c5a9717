// Stand-in for Google Fit: the blood glucose and blood pressure data types.
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    /**
     * Google Fit's blood glucose type also has a meal type field, which this one lacks.
     */
    public static final DataType TYPE_BLOOD_GLUCOSE = new DataType("com.google.blood_glucose", "blood_glucose",
            HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL, HealthFields.FIELD_TEMPORAL_RELATION_TO_MEAL,
            HealthFields.FIELD_TEMPORAL_RELATION_TO_SLEEP, HealthFields.FIELD_BLOOD_GLUCOSE_SPECIMEN_SOURCE);
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure", "blood_pressure",
            HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC,
            HealthFields.FIELD_BODY_POSITION, HealthFields.FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION);

    private HealthDataTypes() {
    }
}
