package com.drarirel.amp.uicomponent.valuebar;

/**
 * A range of a SegmentedBarView, from minValue to maxValue, drawn in its colour with an optional
 * label.
 */
public class Segment {

    private final float minValue;
    private final float maxValue;
    private final String text;
    private final int color;

    public Segment(float minValue, float maxValue, String text, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.text = text;
        this.color = color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
