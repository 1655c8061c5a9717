package com.drarirel.amp.apptype;

/**
 * Tabs of the older main screen. RefreshingManager keeps the tabs waiting for a refresh and
 * matches them by value.
 */
public enum AMPTab {
    HOME(0),
    DISCOVER(1),
    HABIT(2),
    PROFILE(3);

    private final int value;

    AMPTab(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
