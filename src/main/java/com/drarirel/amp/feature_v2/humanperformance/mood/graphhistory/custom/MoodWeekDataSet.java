package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Line data set whose styling is fixed in the constructor, using the transparent and gray_color_13
 * resources.
 */
public class MoodWeekDataSet extends LineDataSet {
    public MoodWeekDataSet(List<Entry> yVals, String label) {
        super(yVals, label);

        o1(true);
        m1(ResourceUtils.getColor(R.color.transparent));
        n1(16f);
        Z0(true);
        k1(3f);
        a1(false);
        W0(ResourceUtils.getColor(R.color.gray_color_13));
        a(true);
        i1(false);
        j1(false);
    }
}
