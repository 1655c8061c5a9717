/*
 * Styles a chart line series as a 3-width gray line with icons drawn at each point and circles of
 * radius 16 painted transparent. Value labels are hidden, and points can be highlighted but
 * without horizontal or vertical highlight lines.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class MoodWeekDataSet extends LineDataSet {
    public MoodWeekDataSet(List<Entry> yVals, String label) {
        super(yVals, label);

        setDrawCircles(true);
        setCircleColor(ResourceUtils.getColor(R.color.transparent));
        setCircleRadius(16f);
        setDrawIcons(true);
        setLineWidth(3f);
        setDrawValues(false);
        setColor(ResourceUtils.getColor(R.color.gray_color_13));
        setHighlightEnabled(true);
        setDrawHorizontalHighlightIndicator(false);
        setDrawVerticalHighlightIndicator(false);
    }
}
