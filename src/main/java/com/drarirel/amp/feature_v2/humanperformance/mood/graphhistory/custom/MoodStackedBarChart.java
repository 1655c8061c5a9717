/*
 * Bar chart preset for mood stacks: a bottom x axis without grid lines, and a left y axis with a
 * gray grid and no axis line. There is no right axis, legend or description, no zoom or scaling,
 * and highlighting works by tap but not by drag.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class MoodStackedBarChart extends BarChart {
    public MoodStackedBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureAxes();
    }

    public MoodStackedBarChart(Context context, AttributeSet attrs) {
        // This two-argument form is the one used by layout inflation, and it passes defStyleAttr
        // 0.
        this(context, attrs, 0);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialized.
     */
    protected void configureAxes() {
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTypeface(FontUtils.getDMSansRegular());
        xAxis.setTextSize(12f);
        xAxis.setDrawLabels(true);
        xAxis.setYOffset(DimenUnit.dpToPx(4));

        YAxis yAxis = getAxisLeft();
        yAxis.setAxisLineColor(ResourceUtils.getColor(R.color.gray_color_11));
        yAxis.setDrawAxisLine(false);
        yAxis.setGridColor(ResourceUtils.getColor(R.color.gray_color_11));
        yAxis.setXOffset(DimenUnit.dpToPx(4));
        yAxis.setTypeface(FontUtils.getDMSansRegular());
        yAxis.setTextSize(12f);

        getAxisRight().setEnabled(false);
        getLegend().setEnabled(false);
        getDescription().setEnabled(false);
        setPinchZoom(false);
        setScaleEnabled(false);
        setHighlightPerDragEnabled(false);
        setHighlightPerTapEnabled(true);
        // Extra bottom room that matches the 4 dp offset of the x labels.
        setExtraBottomOffset(DimenUnit.dpToPx(4));
    }
}
