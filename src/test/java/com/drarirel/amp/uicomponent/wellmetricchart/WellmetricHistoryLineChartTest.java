/*
 * Draws the metric history chart under Robolectric at a fixed 600 px width onto Drawn canvases,
 * which record where circles are drawn and the first translation. The first test taps the last
 * recorded dot and checks where its value marker lands. The second feeds glucose readings to a
 * chart already laid out empty and checks the height it then measures. Both tests measure and lay
 * out the chart before they draw or re-measure it.
 */
package com.drarirel.amp.uicomponent.wellmetricchart;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.utils.UiUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The history chart of a health metric and the value popup of a tapped dot. */
@RunWith(RobolectricTestRunner.class)
public class WellmetricHistoryLineChartTest {

    /** Notes where the last dot is drawn and where the marker is placed (its first translation). */
    private static class Drawn extends Canvas {
        /**
         * Each drawCircle call overwrites these, so after a draw they hold the centre of the last
         * circle drawn.
         */
        float dotX, dotY;
        /**
         * A boxed Float, so null means that no translate has happened yet on this canvas.
         */
        Float markerX;

        Drawn(int width, int height) {
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            dotX = cx;
            dotY = cy;
        }

        @Override
        public void translate(float dx, float dy) {
            if (markerX == null) markerX = dx;
            // The translation is still applied, so the rest of the draw lands where it would on a
            // plain canvas.
            super.translate(dx, dy);
        }
    }

    /** The marker of the dot at the right edge ends at the chart's edge. */
    @Test
    public void theLastDotsMarkerStaysInsideTheChart() {
        Context context = RuntimeEnvironment.getApplication();
        WellmetricChartEntity last = new WellmetricChartEntity(30, Color.RED, "Wednesday, March 12, 2025", "30");
        List<WellmetricChartEntity> values = Arrays.asList(new WellmetricChartEntity(10, Color.RED, "Jan 1, 2025", "10"),
                new WellmetricChartEntity(20, Color.RED, "Feb 1, 2025", "20"), last);
        WellmetricHistoryLineChart chart = new WellmetricHistoryLineChart(context, null);
        chart.setData(values);
        chart.setxAsixValue(Arrays.asList(0f, 10f, 20f, 30f, 40f));
        // An UNSPECIFIED height lets the chart choose its own height, which the layout call then
        // adopts.
        chart.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        chart.layout(0, 0, 600, chart.getMeasuredHeight());
        Drawn dots = new Drawn(600, chart.getHeight());
        chart.draw(dots);

        // A down event at the last recorded circle's centre taps that dot before the second draw.
        chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, dots.dotX, dots.dotY, 0));
        // A fresh canvas is needed because markerX keeps only the first translation it sees, and
        // on dots that came from the first draw.
        Drawn marked = new Drawn(600, chart.getHeight());
        chart.draw(marked);
        MarkerView marker = new MarkerView(context, R.layout.wellmetric_history_chart_marker);
        marker.setValue(last);
        // Left edge plus width must be 600 within half a pixel: a left edge at 420 passes only
        // with a marker 180 px wide.
        assertEquals(600f, marked.markerX + marker.getWidth(), 0.5f);
    }

    /** Readings set on a chart laid out empty make it tall enough for their grid (96 gets rows 79 to 107). */
    @Test
    public void readingsSetAfterLayoutGrowTheChart() {
        WellmetricHistoryLineChart chart = new WellmetricHistoryLineChart(RuntimeEnvironment.getApplication(), null);
        int width = MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        chart.measure(width, height);
        // Laid out before any data, so the setData call below arrives after the first layout pass.
        chart.layout(0, 0, 600, chart.getMeasuredHeight());
        WellMetrics reading = new WellMetrics();
        reading.setValue("96");
        reading.setResultStatus(new WellmetricStatus(Color.RED, 0, new ArrayList<>()));
        WellMetrics glucose = new WellMetrics();
        glucose.setType(WellMetricsType.BLOOD_GLUCOSE);
        glucose.setHistorical(Collections.singletonList(reading));
        chart.setData(glucose);
        chart.measure(width, height);
        // The expectation is seven 40 dp steps converted by UiUtil.dpToPx, so it follows the test
        // device's density.
        assertEquals(7 * UiUtil.dpToPx(40), chart.getMeasuredHeight());
    }
}
