// Stand-in for MPAndroidChart: a bar, either one value or a stack of values.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    public float[] getYVals() {
        return yVals;
    }


    private static float sum(float[] vals) {
        float total = 0;
        if (vals != null) for (float v : vals) total += v;
        return total;
    }
}
