/*
 * Wraps one stacked mood bar as its own data set labeled Mood and takes the segment colors from
 * the entry.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Arrays;

public class MoodStackedBarDataSet extends BarDataSet {

    private static final String LABEL_BAR_CHART = "Mood";

    public MoodStackedBarDataSet(MoodStackedBarEntry barEntry) {
        super(Arrays.asList(new BarEntry[]{barEntry}), LABEL_BAR_CHART);
        // The entry must come from MoodStackedBarEntry.create, which fills colors index for index
        // with the stack values.
        setColors(barEntry.getColors());
        setupStyle();
    }

    private void setupStyle() {
        setDrawValues(false);
        setHighLightAlpha(1);
        setHighlightEnabled(true);
    }
}
