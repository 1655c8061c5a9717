// Stand-in for Google Fit: the fields of the blood glucose and blood pressure data types.
package com.google.android.gms.fitness.data;

public final class HealthFields {
    public static final Field FIELD_BLOOD_GLUCOSE_LEVEL = new Field("blood_glucose_level", Field.FORMAT_FLOAT);
    public static final Field FIELD_TEMPORAL_RELATION_TO_MEAL = new Field("temporal_relation_to_meal", Field.FORMAT_INT32);
    public static final Field FIELD_TEMPORAL_RELATION_TO_SLEEP = new Field("temporal_relation_to_sleep", Field.FORMAT_INT32);
    public static final Field FIELD_BLOOD_GLUCOSE_SPECIMEN_SOURCE = new Field("blood_glucose_specimen_source", Field.FORMAT_INT32);
    public static final Field FIELD_BLOOD_PRESSURE_SYSTOLIC = new Field("blood_pressure_systolic", Field.FORMAT_FLOAT);
    public static final Field FIELD_BLOOD_PRESSURE_DIASTOLIC = new Field("blood_pressure_diastolic", Field.FORMAT_FLOAT);
    public static final Field FIELD_BODY_POSITION = new Field("body_position", Field.FORMAT_INT32);
    public static final Field FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION = new Field("blood_pressure_measurement_location", Field.FORMAT_INT32);

    private HealthFields() {
    }
}
