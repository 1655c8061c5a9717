package com.drarirel.amp.uicomponent.piechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /** A slice without an icon before one with an icon: that icon is drawn on its own slice. */
    @Test
    public void iconAfterASliceWithoutOneStaysOnItsSlice() {
        List<Float> corners = iconCorners(0, slice(1, null), slice(1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertEquals(2, corners.size());
        // The second half of the ring, clockwise from the top, is its left half.
        assertTrue(corners.get(0) < 100);
    }

    /** Icons near the top turn about the ring's centre wherever the parent places the chart. */
    @Test
    public void iconsKeepTheirPlacesAtALeftOffset() {
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        assertEquals(iconCorners(0, slice(1, icon), slice(8, icon), slice(1, icon)),
                iconCorners(100, slice(1, icon), slice(8, icon), slice(1, icon)));
    }

    private static PieChartData slice(float value, Bitmap icon) {
        PieChartData data = new PieChartData();
        data.setValue(value);
        data.setIcon(icon);
        return data;
    }

    /** Lays a 400 px chart out at left and returns the top-left corner of each icon it draws. */
    private static List<Float> iconCorners(int left, PieChartData... slices) {
        PieChartView chart = new PieChartView(RuntimeEnvironment.getApplication(), null);
        chart.setSlices(Arrays.asList(slices));
        chart.layout(left, 0, left + 400, 400);
        List<Float> corners = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float x, float y, Paint paint) {
                corners.add(x);
                corners.add(y);
            }
        });
        return corners;
    }
}
