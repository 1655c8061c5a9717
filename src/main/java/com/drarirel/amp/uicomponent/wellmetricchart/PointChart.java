package com.drarirel.amp.uicomponent.wellmetricchart;

/**
 * Screen position of a chart value, in the chart view's pixels.
 */
public class PointChart {

    private final float x;
    private final float y;

    public PointChart(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
