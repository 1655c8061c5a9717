package com.drarirel.amp.apptype;

/**
 * Which weight a goal is tracked against; the value is what the weight goal request sends.
 */
public enum WeightGoalType {
    ORIGINAL("original"),
    CURRENT("current");

    private final String value;

    WeightGoalType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
