package com.drarirel.amp.uicomponent.piechart;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The donut chart of the enrolled paths. */
@RunWith(RobolectricTestRunner.class)
public class PieChartViewTest {

    /** The chart is a square as wide as the smaller of the sizes its parent offers. */
    @Test
    public void measuresASquareOfTheSmallerOfferedSize() {
        PieChartView chart = new PieChartView(RuntimeEnvironment.getApplication(), null);
        chart.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST));
        assertEquals(300, chart.getMeasuredWidth());
        assertEquals(300, chart.getMeasuredHeight());
    }
}
