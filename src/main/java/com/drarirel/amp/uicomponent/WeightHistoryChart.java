/*
 * Line chart of scale readings for one measurement type, styled in the constructor and filled
 * through setData. Each call builds two datasets from the same entries: a visible line through
 * every reading and a circle-only set that skips temp readings. The constructor sets chartColor
 * before setUpChart because the axis labels, and later both datasets, use it.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.TimeIndicatorEntity;
import com.drarirel.amp.utils.DateUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WeightHistoryChart extends LineChart {
    int chartColor;

    private void setUpChart(Context context) {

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

        // Drag, scale and zoom are off, so touch stays on only to let taps highlight points and
        // show the marker.
        this.setTouchEnabled(true);

        this.getXAxis().setAvoidFirstLastClipping(false);

        YAxis yAxis = this.getAxisLeft();
        yAxis.setTextColor(chartColor);
        yAxis.setTextSize(14f);
        yAxis.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/DMSans-Regular.ttf"));
        yAxis.setDrawAxisLine(false);

        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(false);
        this.getLegend().setEnabled(false);

        // Highlighted entries are shown through this marker, tied to this chart; each entry
        // carries its ScaleSyncData as data (see setData).
        WeightHistoryMarkerView markerView = new WeightHistoryMarkerView(context, R.layout.custom_marker_view);
        markerView.setChartView(this);
        this.setMarker(markerView);
        this.invalidate();
    }

    public WeightHistoryChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        chartColor = ContextCompat.getColor(context, R.color.main_text_color);
        setUpChart(context);
    }

    /**
     * The compact chart: one point per reading, in list order.
     */
    public void setData(List<ScaleSyncData> data, ScaleSyncData.Type measurementType) {
        // Index x positions, circle radius 4 and line width 2.
        setData(data, measurementType, null, 4f, 2f);
    }

    /**
     * With a time type the points are placed by day of their sync date, so the padding points the
     * expand presenter adds (temp data) keep the spacing. Temp points carry the line but get no
     * circle.
     */
    public void setData(List<ScaleSyncData> data, ScaleSyncData.Type measurementType,
                        TimeIndicatorEntity.Type timeType, float circleRadius, float lineWidth) {
        List<Entry> lineEntries = new ArrayList<>();
        List<Entry> pointEntries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ScaleSyncData item = data.get(i);
            // Without a time type x is the list index, so three readings sit at 0, 1 and 2
            // whatever their dates.
            float x = i;
            if (timeType != null) {
                Calendar calendar = DateUtil.tryParseIsoCalendar(item.getSyncDate());
                // Readings whose sync date does not parse are dropped from both sets.
                if (calendar == null) continue;
                // toDays truncates, so any time within a day maps to the same whole x; 2.5 days of
                // milliseconds past the epoch gives x = 2.
                x = TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());
            }
            // The item rides along as entry data so it can be read back from a highlighted entry.
            Entry entry = new Entry(x, getValue(item, measurementType), item);
            lineEntries.add(entry);
            // Both sets share the same Entry objects, so each circle sits exactly on the line.
            if (!item.isTempData()) pointEntries.add(entry);
        }

        LineDataSet lineSet = new LineDataSet(lineEntries, measurementType.name());
        lineSet.setColor(chartColor);
        lineSet.setLineWidth(lineWidth);
        lineSet.setDrawCircles(false);
        lineSet.setDrawValues(false);
        // Highlighting is off for the line set, so a tap can only highlight a circle from
        // pointSet, which excludes temp readings.
        lineSet.setHighlightEnabled(false);

        LineDataSet pointSet = new LineDataSet(pointEntries, measurementType.name());
        // A transparent line hides the links between circles, so this set shows only the circles.
        pointSet.setColor(Color.TRANSPARENT);
        pointSet.setCircleColor(chartColor);
        pointSet.setCircleRadius(circleRadius);
        pointSet.setDrawValues(false);

        setData(new LineData(lineSet, pointSet));
        invalidate();
    }

    private float getValue(ScaleSyncData item, ScaleSyncData.Type type) {
        switch (type) {
            case BMI:
                return item.getBmi();
            case BODY_FAT:
                return item.getBodyFat();
            case BMR:
                return item.getBmr();
            case LBM:
                return item.getLbm();
            // Weight and any type not listed above return the weight value.
            default:
                return item.getUserWeight();
        }
    }

}
