package com.drarirel.amp.apptype;

/**
 * Values of the user settings: on/off for notifications, the unit system for measurements, and
 * TEXT for rows that show a text instead of a switch.
 */
public enum SettingValue {
    TRUE("true"),
    FALSE("false"),
    IMPERIAL("imperial"),
    METRIC("metric"),
    TEXT("text");

    private final String value;

    SettingValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
