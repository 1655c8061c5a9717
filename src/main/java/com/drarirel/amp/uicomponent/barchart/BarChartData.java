package com.drarirel.amp.uicomponent.barchart;

import android.graphics.Path;

/**
 * One bar of a BarChart: its colour, label and value, plus the outline the chart computes when
 * drawing.
 */
public class BarChartData {

    private int color;
    private String label;
    private float value;
    private Path path;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }
}
