// Stand-in for MPAndroidChart: a chart with an x axis and two y axes; lays out the content area, draws grid, axes and data, and highlights the entry nearest a tap with the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected boolean mHighlightPerDragEnabled;
    protected boolean mDragEnabled;
    protected boolean mScaleEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled;
    protected boolean mDrawGridBackground;
    protected boolean mAutoScaleMinMaxEnabled;
    protected Paint mHighlightPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mHighlightPerDragEnabled = true;
        mDragEnabled = true;
        mScaleEnabled = true;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setColor(0xFFBB7373);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /**
     * This setter and the five after it, through setAutoScaleMinMaxEnabled, only store flags that
     * nothing in this stub reads. In MPAndroidChart these flags turn on dragging, scaling, pinch
     * zoom, double-tap zoom, drawing the grid background and rescaling the y range to the visible
     * entries.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** The data's x range; bar charts widen it by half a bar. */
    protected float[] xRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    /** The data's y range; bar charts include zero. */
    protected float[] yRange() {
        return new float[]{mData.getYMin(), mData.getYMax()};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] x = xRange();
        float[] y = yRange();
        // The axis ranges are recomputed from the data on every draw in this stub. In
        // MPAndroidChart that work happens in notifyDataSetChanged and when the view moves.
        mXAxis.calculate(x[0], x[1]);
        mAxisLeft.calculate(y[0], y[1]);
        mAxisRight.calculate(y[0], y[1]);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);

        float minOffset = Utils.convertDpToPixel(10f);
        float left = minOffset + labelWidth(mAxisLeft, mAxisRendererLeft);
        float right = minOffset + labelWidth(mAxisRight, mAxisRendererRight);
        float xLabels = 0;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint paint = mXAxisRenderer.getPaintAxisLabels();
            paint.setTextSize(mXAxis.getTextSize());
            paint.setTypeface(mXAxis.getTypeface());
            int lines = 1;
            for (int i = 0; i < mXAxis.mEntryCount; i++) lines = Math.max(lines, mXAxis.getFormattedLabel(i).split("\n").length);
            xLabels = lines * paint.getFontSpacing() + mXAxis.getYOffset();
        }
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = minOffset + (labelsOnTop ? xLabels : 0) + mExtraTopOffset;
        float bottom = minOffset + (labelsOnTop ? 0 : xLabels) + mExtraBottomOffset;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);

        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect().left, 0, mViewPortHandler.getContentRect().right, getHeight());
        renderData(canvas);
        canvas.restoreToCount(clip);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        if (mHighlighted != null && mHighlightedEntry != null) {
            float[] point = highlightPoint(mHighlightedEntry);
            drawHighlight(canvas, mHighlighted, point);
            if (mMarker != null) {
                mMarker.refreshContent(mHighlightedEntry, mHighlighted);
                mMarker.draw(canvas, point[0], point[1]);
            }
        }
    }

    private float labelWidth(YAxis axis, YAxisRenderer renderer) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0;
        Paint paint = renderer.getPaintAxisLabels();
        paint.setTextSize(axis.getTextSize());
        paint.setTypeface(axis.getTypeface());
        float width = 0;
        for (int i = 0; i < axis.mEntryCount; i++) width = Math.max(width, paint.measureText(axis.getFormattedLabel(i)));
        return width + axis.getXOffset() + Utils.convertDpToPixel(4f);
    }

    protected abstract void renderData(Canvas canvas);

    /** The pixel at which the marker of an entry is drawn. */
    protected float[] highlightPoint(Entry entry) {
        float[] point = {entry.getX(), entry.getY() * mPhaseY};
        mLeftAxisTransformer.pointValuesToPixel(point);
        return point;
    }

    protected void drawHighlight(Canvas canvas, Highlight highlight, float[] point) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) return true;
        boolean tap = action == MotionEvent.ACTION_UP && mHighlightPerTapEnabled;
        boolean drag = action == MotionEvent.ACTION_MOVE && mHighlightPerDragEnabled;
        if (tap || drag) {
            Highlight nearest = nearestHighlight(event.getX(), event.getY());
            if (tap && nearest != null && mHighlighted != null && nearest.getX() == mHighlighted.getX()
                    && nearest.getDataSetIndex() == mHighlighted.getDataSetIndex()) {
                nearest = null;
            }
            mHighlighted = nearest;
            mHighlightedEntry = nearest == null ? null : entryFor(nearest);
            invalidate();
            if (tap) performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight nearestHighlight(float touchX, float touchY) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float[] point = {entry.getX(), entry.getY()};
                mLeftAxisTransformer.pointValuesToPixel(point);
                float distance = Math.abs(point[0] - touchX) * 1000 + Math.abs(point[1] - touchY);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), s);
                }
            }
        }
        return best;
    }

    private Entry entryFor(Highlight highlight) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry.getX() == highlight.getX() && entry.getY() == highlight.getY()) return entry;
        }
        return null;
    }
}
