/*
 * Draws the left Y axis of the yearly mood chart with fixed ticks at 0, 7, 14, 21 and 28 instead
 * of computed ones. The base computation still runs first, and then its entries and count are
 * overwritten, so the axis range does not move those ticks.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoodYearAxisRendererLeft extends YAxisRenderer {
    public MoodYearAxisRendererLeft(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        float[] yValues = new float[]{0, 7, 14, 21, 28};
        mAxis.mEntries = yValues;
        mAxis.mEntryCount = yValues.length;
    }
}
