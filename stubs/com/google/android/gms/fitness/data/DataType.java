// Stand-in for Google Fit: a data type (name, the permission scope it falls under, its fields).
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "activity", Field.FIELD_STEPS);
    /**
     * DataType defines no equals here, so this object and the step count type above compare
     * unequal despite the same name and field, unlike Google Fit.
     */
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "activity", Field.FIELD_STEPS);
    public static final DataType TYPE_MOVE_MINUTES = new DataType("com.google.active_minutes", "activity", Field.FIELD_DURATION);
    public static final DataType AGGREGATE_MOVE_MINUTES = new DataType("com.google.active_minutes", "activity", Field.FIELD_DURATION);
    /**
     * Has a single calories field here, whereas Google Fit's nutrition type holds nutrients as a
     * map beside meal type and food item fields.
     */
    public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition", "nutrition", Field.FIELD_CALORIES);
    public static final DataType AGGREGATE_NUTRITION_SUMMARY = new DataType("com.google.nutrition.summary", "nutrition", Field.FIELD_CALORIES);
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("com.google.sleep.segment", "sleep", Field.FIELD_SLEEP_SEGMENT_TYPE);
    /**
     * Google Fit's exercise type stores the exercise as a string and adds repetitions and
     * resistance fields.
     */
    public static final DataType TYPE_WORKOUT_EXERCISE = new DataType("com.google.activity.exercise", "activity", Field.FIELD_EXERCISE, Field.FIELD_DURATION);
    public static final DataType TYPE_HEIGHT = new DataType("com.google.height", "body", Field.FIELD_HEIGHT);
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "body", Field.FIELD_WEIGHT);

    static final List<DataType> ALL = Arrays.asList(TYPE_STEP_COUNT_DELTA, TYPE_MOVE_MINUTES, TYPE_NUTRITION,
            TYPE_SLEEP_SEGMENT, TYPE_WORKOUT_EXERCISE, TYPE_HEIGHT, TYPE_WEIGHT,
            HealthDataTypes.TYPE_BLOOD_GLUCOSE, HealthDataTypes.TYPE_BLOOD_PRESSURE);

    private final String name;
    private final String scope;
    private final List<Field> fields;

    DataType(String name, String scope, Field... fields) {
        this.name = name;
        this.scope = scope;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The Fit permission scope of this type, read or write. */
    public String getScope(boolean write) {
        return "https://www.googleapis.com/auth/fitness." + scope + (write ? ".write" : ".read");
    }

    public static DataType forName(String name) {
        for (DataType type : ALL) if (type.name.equals(name)) return type;
        return null;
    }
}
