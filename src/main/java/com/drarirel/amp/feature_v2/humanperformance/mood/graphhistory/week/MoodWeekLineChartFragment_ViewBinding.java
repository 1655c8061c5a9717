/*
 * Connects the fragment's line chart field to its view by id, and fails if the view is missing or
 * is not a LineChart. unbind clears the field and the target, and throws if called a second time.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.week;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.github.mikephil.charting.charts.LineChart;

public class MoodWeekLineChartFragment_ViewBinding implements Unbinder {
    private MoodWeekLineChartFragment target;

    @UiThread
    public MoodWeekLineChartFragment_ViewBinding(MoodWeekLineChartFragment target, View source) {
        this.target = target;

        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        MoodWeekLineChartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineChart = null;
    }
}
