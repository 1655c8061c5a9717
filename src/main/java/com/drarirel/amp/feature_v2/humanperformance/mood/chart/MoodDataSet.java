/*
 * Styles a line data set for mood points: a gray line of width 3, transparent circles of radius 10
 * under the entries' icons, no value labels, and highlighting on selection.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.chart;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class MoodDataSet extends LineDataSet {

    public MoodDataSet(List values, String label) {
        super(values, label);
        setDrawCircles(true);
        setCircleColor(ResourceUtils.getColor(R.color.transparent));
        setCircleRadius(10f);
        setDrawIcons(true);
        setLineWidth(3f);
        setDrawValues(false);
        setColor(ResourceUtils.getColor(R.color.gray_color_13));
        setHighlightEnabled(true);
    }
}
