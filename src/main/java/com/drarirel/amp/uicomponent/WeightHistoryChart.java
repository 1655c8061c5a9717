package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.drarirel.amp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

public class WeightHistoryChart extends LineChart {
    int chartColor;

    private void setUpChart(Context context) {

        // The empty, transparent no-data text keeps the chart blank until entries are set.
        this.setNoDataTextColor(Color.TRANSPARENT);
        this.setNoDataText("");
        this.animateXY(1000, 1000);


        this.getXAxis().setDrawGridLines(false);
        this.setDrawGridBackground(false);
        this.setPinchZoom(false);
        this.setDoubleTapToZoomEnabled(false);

        this.getAxisRight().setEnabled(false);
        this.getXAxis().setEnabled(false);
        this.getDescription().setEnabled(false);
        this.setDragEnabled(false);
        this.setScaleEnabled(false);

        this.setDragEnabled(false);
        this.setPinchZoom(false);

        // Touch stays on while drag, scale and zoom are off. Taps can still highlight entries, and
        // the marker is shown for the highlighted entry.
        this.setTouchEnabled(true);

        this.getXAxis().setAvoidFirstLastClipping(false);

        YAxis yAxis = this.getAxisLeft();
        // chartColor is read here, so it must be assigned before setUpChart runs.
        yAxis.setTextColor(chartColor);
        yAxis.setTextSize(14f);
        yAxis.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/DMSans-Regular.ttf"));
        yAxis.setDrawAxisLine(false);

        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(false);
        this.getLegend().setEnabled(false);

        WeightHistoryMarkerView markerView = new WeightHistoryMarkerView(context, R.layout.custom_marker_view);
        // The marker needs the chart reference to place itself within the chart bounds.
        markerView.setChartView(this);
        this.setMarker(markerView);
        this.invalidate();
    }

    protected WeightHistoryChart() {
        super(null, null);
    }

}
