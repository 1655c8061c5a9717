/*
 * Configures a stacked bar chart for a whole year, with twelve month slots on the X axis labeled
 * by short month names. The left axis is fixed from 0 to 31 and drawn by MoodYearAxisRendererLeft.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DimenUnit;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

public class MoodYearStackedBarChart extends MoodStackedBarChart {
    public MoodYearStackedBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoodYearStackedBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void configureAxes() {
        super.configureAxes();

        XAxis xAxis = getXAxis();
        // Half a unit of padding on each side keeps the first and last bars, at x 0 and 11, fully
        // inside the range -0.5 to 11.5.
        float offset = 0.5f;
        xAxis.setAxisMinimum(-offset);
        xAxis.setAxisMaximum(12 - 1 + offset);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(12);
        xAxis.setYOffset(DimenUnit.dpToPx(4));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // X values are month indexes from 0 to 11, and a padded value like -0.5 maps to 0.
                int monthOfYear = (int) Math.abs(value);

                Calendar calendar = Calendar.getInstance();
                // The day is set to 1 before the month so that a date such as the 31st cannot roll
                // a short month over into the next one and mislabel it.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, monthOfYear);

                return DateUtil.formatCalendarNullable(calendar, "MMM");
            }
        });

        YAxis yAxis = getAxisLeft();
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(31f);

        setExtraBottomOffset(DimenUnit.dpToPx(4));
    }

    @Override
    protected void init() {
        super.init();

        // Replaces the left axis renderer made by super.init() so the fixed ticks are used.
        mAxisRendererLeft = new MoodYearAxisRendererLeft(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    }
}
