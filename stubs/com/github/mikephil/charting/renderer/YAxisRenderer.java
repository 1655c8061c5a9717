// Stand-in for MPAndroidChart: draws a y axis's labels beside the content, its horizontal grid lines and its line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyStyle();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float gap = mYAxis.getXOffset() + Utils.convertDpToPixel(4f);
        float x;
        if (left == outside) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            x = (left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight()) - gap;
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            x = (left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight()) + gap;
        }
        float[] position = new float[2];
        float half = -(mAxisLabelPaint.ascent() + mAxisLabelPaint.descent()) / 2f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            position[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(position);
            c.drawText(mYAxis.getFormattedLabel(i), x, position[1] + half, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        applyStyle();
        float[] position = new float[2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            position[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(position);
            // No clip is set, so values beyond the shown range draw lines outside the content;
            // MPAndroidChart clips grid lines to the content rectangle.
            c.drawLine(mViewPortHandler.contentLeft(), position[1], mViewPortHandler.contentRight(), position[1], mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        applyStyle();
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
