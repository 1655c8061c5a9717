package com.drarirel.amp.uicomponent.piechart;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Region;

/**
 * One slice of a PieChartView: its colour, value and icon, plus the outline and touch region the
 * chart computes when drawing.
 */
public class PieChartData {

    private int color;
    private float value;
    private Bitmap icon;
    private Path path;
    private Region region;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }
}
