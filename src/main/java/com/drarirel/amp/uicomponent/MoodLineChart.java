package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The mood history line chart of the mood screens; a LineChart the layouts name directly.
 */
public class MoodLineChart extends LineChart {

    public MoodLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
