// Stand-in for MPAndroidChart: draws bars (stacked when an entry has several values) with optional icons and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> {
    private Paint barPaint;
    private boolean highlightFullBar;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public BarData getBarData() {
        return mData;
    }

    /**
     * The flag is stored, but nothing in this stub reads it, so a highlight spans from zero to the
     * highlighted y; in MPAndroidChart the flag makes a tap on a stacked bar highlight the whole
     * stack.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    @Override
    protected float[] xRange() {
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float[] stack = entry.getYVals();
                float low = 0;
                float high = 0;
                if (stack == null) {
                    low = Math.min(0, entry.getY());
                    high = Math.max(0, entry.getY());
                } else {
                    for (float v : stack) {
                        if (v < 0) low += v;
                        else high += v;
                    }
                }
                min = Math.min(min, low);
                max = Math.max(max, high);
            }
        }
        return new float[]{Math.min(0, min), max};
    }

    @Override
    protected void renderData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        RectF bar = new RectF();
        float[] corners = new float[4];
        for (IBarDataSet set : mData.getDataSets()) {
            MPPointF iconsOffset = set instanceof BarDataSet ? ((BarDataSet) set).getIconsOffset() : new MPPointF(0, 0);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float[] stack = entry.getYVals() != null ? entry.getYVals() : new float[]{entry.getY()};
                float positive = 0;
                float negative = 0;
                float topPixel = Float.MAX_VALUE;
                for (int s = 0; s < stack.length; s++) {
                    float from = stack[s] >= 0 ? positive : negative;
                    float to = from + stack[s];
                    if (stack[s] >= 0) positive = to;
                    else negative = to;
                    corners[0] = entry.getX() - half;
                    corners[1] = to * mPhaseY;
                    corners[2] = entry.getX() + half;
                    corners[3] = from * mPhaseY;
                    mLeftAxisTransformer.pointValuesToPixel(corners);
                    bar.set(corners[0], Math.min(corners[1], corners[3]), corners[2], Math.max(corners[1], corners[3]));
                    barPaint.setColor(set.getColor(entry.getYVals() != null ? s : i));
                    canvas.drawRect(bar, barPaint);
                    topPixel = Math.min(topPixel, bar.top);
                }
                float centerX = (corners[0] + corners[2]) / 2f;
                Drawable icon = entry.getIcon();
                if (set.isDrawIconsEnabled() && icon != null) {
                    int w = icon.getIntrinsicWidth();
                    int h = icon.getIntrinsicHeight();
                    int cx = (int) (centerX + iconsOffset.x);
                    int cy = (int) (topPixel + iconsOffset.y);
                    icon.setBounds(cx - w / 2, cy - h, cx + w - w / 2, cy);
                    icon.draw(canvas);
                }
                if (set.isDrawValuesEnabled()) {
                    // Value labels here take the bar's color, a fixed 10dp size and the left
                    // axis's formatter, whereas MPAndroidChart uses the data set's own value text
                    // color, text size and value formatter.
                    barPaint.setColor(set.getColor(i));
                    barPaint.setTextSize(Utils.convertDpToPixel(10f));
                    barPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(entry.getY()), centerX, topPixel - Utils.convertDpToPixel(4f), barPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight, float[] point) {
        IBarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        int alpha = set instanceof BarDataSet ? ((BarDataSet) set).getHighLightAlpha() : 120;
        float[] corners = {highlight.getX() - mData.getBarWidth() / 2f, highlight.getY() * mPhaseY, highlight.getX() + mData.getBarWidth() / 2f, 0};
        mLeftAxisTransformer.pointValuesToPixel(corners);
        // The highlight is drawn in black at the set's alpha, whereas MPAndroidChart paints it in
        // the data set's highlight color at that alpha.
        barPaint.setColor(0x000000 | (alpha << 24));
        canvas.drawRect(corners[0], Math.min(corners[1], corners[3]), corners[2], Math.max(corners[1], corners[3]), barPaint);
    }
}
