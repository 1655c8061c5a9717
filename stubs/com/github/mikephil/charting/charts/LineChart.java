// Stand-in for MPAndroidChart: draws each data set as a polyline with optional circles, icons and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> {
    private Paint linePaint;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void renderData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) continue;
            LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : null;
            float[] points = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry entry = set.getEntryForIndex(i);
                points[i * 2] = entry.getX();
                points[i * 2 + 1] = entry.getY() * mPhaseY;
            }
            mLeftAxisTransformer.pointValuesToPixel(points);

            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(style != null ? style.getLineWidth() : Utils.convertDpToPixel(2.5f));
            linePaint.setColor(set.getColor(0));
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            for (int i = 1; i < count; i++) path.lineTo(points[i * 2], points[i * 2 + 1]);
            canvas.drawPath(path, linePaint);

            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                float x = points[i * 2];
                float y = points[i * 2 + 1];
                if (style == null || style.isDrawCirclesEnabled()) {
                    float radius = style != null ? style.getCircleRadius() : Utils.convertDpToPixel(4f);
                    linePaint.setColor(style != null ? style.getCircleColor(i) : set.getColor(i));
                    canvas.drawCircle(x, y, radius, linePaint);
                    // The circle hole is always white here. MPAndroidChart takes the hole color
                    // from the data set's circle hole color setting.
                    linePaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, radius / 2f, linePaint);
                }
                Entry entry = set.getEntryForIndex(i);
                if (set.isDrawIconsEnabled() && entry.getIcon() != null && style != null) {
                    Drawable icon = entry.getIcon();
                    int w = icon.getIntrinsicWidth();
                    int h = icon.getIntrinsicHeight();
                    int cx = (int) (x + style.getIconsOffset().x);
                    int cy = (int) (y + style.getIconsOffset().y);
                    icon.setBounds(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
                    icon.draw(canvas);
                }
                if (set.isDrawValuesEnabled()) {
                    linePaint.setColor(set.getColor(i));
                    linePaint.setTextSize(Utils.convertDpToPixel(10f));
                    linePaint.setTextAlign(Paint.Align.CENTER);
                    // Value labels here use the left axis formatter, the set's line color and a
                    // fixed 10 dp size. MPAndroidChart uses the data set's own value formatter,
                    // value text color and value text size.
                    canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(entry.getY()), x, y - Utils.convertDpToPixel(6f), linePaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight, float[] point) {
        ILineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (!(set instanceof LineDataSet)) return;
        LineDataSet style = (LineDataSet) set;
        if (style.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(point[0], mViewPortHandler.contentTop(), point[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        }
        if (style.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), point[1], mViewPortHandler.contentRight(), point[1], mHighlightPaint);
        }
    }
}
