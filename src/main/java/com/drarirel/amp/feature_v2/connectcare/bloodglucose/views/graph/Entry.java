/*
 * Pairs an int display value with a float value; both are set once in the constructor, and
 * BaseAxis keeps lists of them.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph;

public class Entry {

    private int displayValue;
    private float value;

    public Entry(int displayValue, float value) {
        this.displayValue = displayValue;
        this.value = value;
    }

    public int getDisplayValue() {
        return displayValue;
    }

    public float getValue() {
        return value;
    }
}
