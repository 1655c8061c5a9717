// Stand-in for MPAndroidChart: draws the x axis labels (below or above the content), its vertical grid lines and its line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyStyle();
        // TOP_INSIDE and BOTH_SIDED get labels below the content here; MPAndroidChart draws
        // TOP_INSIDE inside the top edge and BOTH_SIDED on both edges.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float y = top ? mViewPortHandler.contentTop() - mXAxis.getYOffset() : mViewPortHandler.contentBottom() + mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, top ? 1f : 0f);
        float[] position = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            position[0] = mXAxis.mEntries[i];
            mTrans.pointValuesToPixel(position);
            if (position[0] < mViewPortHandler.contentLeft() - 1 || position[0] > mViewPortHandler.contentRight() + 1) continue;
            drawLabel(c, mXAxis.getFormattedLabel(i), position[0], y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        applyStyle();
        float[] position = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            position[0] = mXAxis.mEntries[i];
            mTrans.pointValuesToPixel(position);
            c.drawLine(position[0], mViewPortHandler.contentTop(), position[0], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        applyStyle();
        // Only TOP gets a top line; MPAndroidChart also draws it for TOP_INSIDE and draws both
        // lines for BOTH_SIDED.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
