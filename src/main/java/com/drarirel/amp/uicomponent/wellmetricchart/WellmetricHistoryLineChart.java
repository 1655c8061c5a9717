/*
 * Custom Android view that plots a history of readings as a line chart with horizontal grid rows,
 * colored dots, a tap marker and the first and last dates. setData turns the history into chart
 * entities, adding a second diastolic series beside the systolic one for blood pressure, and
 * createAxisValues derives the grid row values and the shared stepValue. onMeasure sizes the
 * height from the number of axis rows. onDraw maps every value to the screen through toPointChart
 * and toScreenY, which share the axis minimum, stepValue and padding. Touches go through a gesture
 * detector, and onDown places the marker over a dot near the touch.
 */
package com.drarirel.amp.uicomponent.wellmetricchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.utils.TypefaceUtil;
import com.drarirel.amp.utils.UiUtil;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WellmetricHistoryLineChart extends View implements GestureDetector.OnGestureListener{
    private static final int MIN_XASIX_LABEL = 3;
    /**
     * Vertical gap between grid rows; it is also the margin above the first row and below the last
     * row, and the date labels sit in one more band under that.
     */
    private static final float LINE_SPACING = UiUtil.dpToPx(40);
    /**
     * Left strip kept for the axis labels; plotted points start to its right.
     */
    private static final float Y_ASIX_TEXT_SPACING = UiUtil.dpToPx(40);
    /**
     * Dot radius; the last point is inset by it so its dot stays inside the view.
     */
    private static final float DOT_VALUE_SIZE = UiUtil.dpToPx(6);

    private Paint linePaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint dotPaint = new Paint();
    private Paint connectLinePaint = new Paint();
    private Paint lineValuePaint = new Paint();

    private Rect textBounds = new Rect();

    private List<Float> xAsixValue = new ArrayList<>();
    private List<WellmetricChartEntity> data = new ArrayList<>();
    private List<WellmetricChartEntity> dataExtra = new ArrayList<>();

    /**
     * Value difference between adjacent grid rows, set by createAxisValues; toScreenY divides by
     * it to turn a value into row units.
     */
    private float stepValue = 10;

    private GestureDetectorCompat mDetector;
    private MarkerView markerView;
    /**
     * Marker top-left position; -1 on either axis means no marker is drawn.
     */
    private float xMarker = -1;
    private float yMarker = -1;
    /**
     * Horizontal inset for the points, nonzero only when exactly two readings are plotted.
     */
    private float padding = 0;

    /**
     * Replaces only the primary series: axis values, the extra series and padding keep their
     * earlier state, and no redraw is requested.
     */
    public void setData(List<WellmetricChartEntity> data) {
        this.data = data;
    }

    public void setData(WellMetrics wellmetric) {
        // The lists are replaced before the empty check, so a null or empty input clears the
        // chart. The height follows the axis rows, so the chart is measured again.
        data = new ArrayList<>();
        dataExtra = new ArrayList<>();
        xAsixValue = new ArrayList<>();
        requestLayout();
        if (wellmetric == null || wellmetric.getHistorical() == null || wellmetric.getHistorical().isEmpty()) {
            postInvalidate();
            return;
        }
        // For blood pressure, data holds systolic and dataExtra holds diastolic values at matching
        // indexes, both with the reading's status color, date and display string.
        if (wellmetric.getType() == WellMetricsType.BLOOD_PRESSURE) {
            //Reverse the historical order
            List<WellMetrics> list = wellmetric.getHistorical();
            // Walking the list from its end puts the last historical item at index 0, which is
            // drawn on the left.
            for (int i = list.size() - 1; i >= 0; i--) {
                WellMetrics metrics = list.get(i);
                data.add(new WellmetricChartEntity(metrics.getSystolic(), metrics.getResultStatus().getColorStatus(), metrics.getFormattedDate(), metrics.getValue()));
                dataExtra.add(new WellmetricChartEntity(metrics.getDiastolic(), metrics.getResultStatus().getColorStatus(), metrics.getFormattedDate(), metrics.getValue()));
            }
            // Both series go into one list so the axis range covers the highest systolic and the
            // lowest diastolic value.
            List<WellmetricChartEntity> lines = new ArrayList<>();
            lines.addAll(data);
            lines.addAll(dataExtra);
            setxAsixValue(createAxisValues(lines));
        } else {
            //Reverse the historical order
            List<WellMetrics> list = wellmetric.getHistorical();
            for (int i = list.size() - 1; i >= 0; i--) {
                WellMetrics metrics = list.get(i);
                // The display string is parsed as the value, so a non-numeric string throws a
                // NumberFormatException.
                data.add(new WellmetricChartEntity(Float.valueOf(metrics.getValue()), metrics.getResultStatus().getColorStatus(), metrics.getFormattedDate(), metrics.getValue()));
            }
            setxAsixValue(createAxisValues(data));
        }
        // With two points, both would sit at the very edges, so they are pulled 80dp inward.
        if (data.size() == 2) {
            padding = UiUtil.dpToPx(80);
        } else {
            padding = 0;
        }
        postInvalidate();
    }

    /**
     * Init customize
     */
    public WellmetricHistoryLineChart(Context ctx, @Nullable  AttributeSet attrs) {
        super(ctx, attrs);
        init(ctx);
    }

    /**
     * Calculate with list data to generate proper axis values
     */
    private List createAxisValues(List<WellmetricChartEntity> dataList) {
        List<Float> axisValue = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) {
            return axisValue;
        }
        float maxValue = dataList.get(0).getValue();
        float minValue = dataList.get(0).getValue();
        for (WellmetricChartEntity entity : dataList) {
            if (entity.getValue() > maxValue) {
                maxValue = entity.getValue();
            }
            if (entity.getValue() < minValue) {
                minValue = entity.getValue();
            }
        }
        // A flat series would give a zero range; for all values equal to 5, the range widens to
        // 3..7, the step is round(4/3)=1, and the rows run 2 through 8.
        if (maxValue == minValue) {
            minValue = (maxValue - computeStep(maxValue));
            maxValue = (maxValue + computeStep(maxValue));
        }
        minValue = Math.max(minValue, 0);
        maxValue = (float) Math.ceil(maxValue);
        minValue = (float) Math.floor(minValue);
        // Math.round can yield 0 for small ranges, for example values 0 and 1; the fallback then
        // gives step 2 and rows 0 and 2.
        stepValue = Math.round((maxValue - minValue) / 3);
        if (stepValue == 0) {
            stepValue = computeStep(maxValue);
        }
        // The axis never goes below zero, even after the step of margin is taken off.
        minValue = Math.max(minValue - stepValue, 0);
        while (minValue <= maxValue + stepValue) {
            axisValue.add(minValue);
            minValue += stepValue;
        }
        return axisValue;
    }

    /**
     * Draw grid line
     */
    private void drawGridLines(Canvas canvas) {
        // Rows are drawn from the top with the largest value first, matching toScreenY, which
        // places larger values higher.
        float startX = 0 + Y_ASIX_TEXT_SPACING;
        float startY = LINE_SPACING;
        float spacing = LINE_SPACING;
        int size = xAsixValue.size();
        for (int i = 0; i < size; i++) {
            float yPos = startY + i * spacing;
            // Draw line
            canvas.drawLine(startX, yPos, getWidth(), yPos, linePaint);
            // Draw X axis values
            String text = String.valueOf(xAsixValue.get(size - 1 - i));
            if (text.endsWith(".0")){
                text = text.replace(".0", "");
            }
            // Each label starts at x 0 and is pushed down by half its text height, so it sits just
            // below its grid line.
            canvas.drawText(text, 0, getTextHeight(text) + yPos, textPaint);
        }
    }

    /**
     * Draw connect line
     */
    private void drawConnectLines(Canvas canvas) {
        // Only the blood pressure case has equal-length series. With the extra series empty the
        // sizes differ and nothing is drawn.
        if (data == null || dataExtra == null) {
            return;
        } else if (data.size() != dataExtra.size()){
            return;
        }
        int size = data.size();
        for (int i = 0; i < size; i++) {
            PointChart point = toPointChart(i, data.get(i).getValue(), size);
            PointChart nextPoint = toPointChart(i, dataExtra.get(i).getValue(), size);
            // Both points share the same index and so the same x, which gives a vertical dashed
            // line from systolic to diastolic.
            canvas.drawLine(point.getX(), point.getY(), nextPoint.getX(), nextPoint.getY(), connectLinePaint);
        }
    }

    /**
     * Draw X label from chart data
     */
    private void drawXLabels(Canvas canvas) {
        // Dates go in the band between the lowest grid row and the bottom edge. Only the first and
        // last dates are shown.
        float startY = this.getHeight() - LINE_SPACING;
        if (this.data.size() == 1) {
            String text = this.data.get(0).getDate();
            // A single date is centered over the plot area, to the right of the axis strip, like
            // the single dot.
            canvas.drawText(text, (getWidth() - Y_ASIX_TEXT_SPACING) / 2 + Y_ASIX_TEXT_SPACING - getTextWidth(text) / 2, startY, textPaint);
        } else if (this.data.size() > 1) {
            canvas.drawText(this.data.get(0).getDate(), Y_ASIX_TEXT_SPACING + padding / 2, startY, textPaint);
            String text = this.data.get(this.data.size() - 1).getDate();
            // The last date is right-aligned 5dp inside the right edge, and both dates move inward
            // by half the two-point padding.
            canvas.drawText(text, this.getWidth() - getTextWidth(text) - UiUtil.dpToPx(5) - padding / 2, startY, textPaint);
        }
    }

    /**
     * Draw dot with data count
     */
    private void drawDots(Canvas canvas) {
        // The extra series is drawn second, so its dots cover primary dots at the same spot.
        drawDotsForList(canvas, this.data);
        drawDotsForList(canvas, this.dataExtra);
    }

    /**
     * Draw dot for data list
     */
    private void drawDotsForList(Canvas canvas, List dataList) {
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                PointChart point = toPointChart(i, ((WellmetricChartEntity) dataList.get(i)).getValue(), dataList.size());
                dotPaint.setColor(((WellmetricChartEntity) dataList.get(i)).getColor());
                canvas.drawCircle(point.getX(), point.getY(), DOT_VALUE_SIZE, dotPaint);
            }
        }
    }

    /**
     * Draw the line connecting the spots
     */
    private void drawValueLines(Canvas canvas) {
        drawValueLinesForList(canvas, this.data);
        drawValueLinesForList(canvas, this.dataExtra);
    }

    /**
     * Draw value lines for data list
     */
    private void drawValueLinesForList(Canvas canvas, List dataList) {
        if (dataList != null) {
            // Float division, so one entry gives an infinite step and no exception. With one entry
            // or none the loop below does not run.
            float stepX = (this.getWidth() - Y_ASIX_TEXT_SPACING) / (dataList.size() - 1);
            for (int i = 0; i < dataList.size() - 1; i++) {
                PointChart point = toPointChart(i, ((WellmetricChartEntity) dataList.get(i)).getValue(), dataList.size());
                float endY = toScreenY(((WellmetricChartEntity) dataList.get(i + 1)).getValue());
                // Calculate end X position
                float endX;
                // The segment end repeats toPointChart's x rules: the last point is at the right
                // edge minus the dot radius, and with two points it moves in by the padding.
                if (i == dataList.size() - 2) {
                    endX = this.getWidth() - DOT_VALUE_SIZE;
                } else {
                    endX = Y_ASIX_TEXT_SPACING + (i + 1) * stepX;
                }
                if (dataList.size() == 2 && i == dataList.size() - 2) {
                    // Pull the last point in by the padding
                    endX = endX - padding;
                }
                // A segment is drawn only when both end coordinates are above -1.
                if (endX > -1 && endY > -1) {
                    canvas.drawLine(point.getX(), point.getY(), endX, endY, lineValuePaint);
                }
            }
        }
    }

    /**
     * Render popup marker
     */
    private void drawMarker(Canvas canvas) {
        if (markerView == null) {
            return;
        }
        // Both coordinates stay at -1 until a touch hits a dot, so the marker is hidden by
        // default.
        if (xMarker >= 0 && yMarker >= 0) {
            markerView.draw(canvas, xMarker, yMarker);
        }
    }

    /**
     * Update popup marker
     */
    private void updateMarker(MotionEvent e) {
        // The marker is reset first, so a touch that misses every dot hides it.
        xMarker = -1;
        yMarker = -1;
        PointChart point = findTouchedPoint(e, this.data);
        if (point == null) {
            point = findTouchedPoint(e, this.dataExtra);
        }
        if (point != null) {
            // The marker is centered over the dot and kept inside the view. Example: a dot at x 20
            // with a 100-wide marker gives -30, which is clamped to 0.
            xMarker = point.getX() - markerView.getWidth() / 2;
            if (xMarker < 0) {
                xMarker = 0;
            } else if (point.getX() + markerView.getWidth() / 2 > getWidth()) {
                xMarker = getWidth() - markerView.getWidth();
            }
            yMarker = point.getY() - markerView.getHeight();
            // When there is no room above the dot, the marker opens below it instead.
            if (yMarker < 0) {
                yMarker = point.getY() + DOT_VALUE_SIZE;
            }
        }
        postInvalidate();
    }

    /**
     * Find touched point from motion event
     */
    private PointChart findTouchedPoint(MotionEvent e, List dataList) {
        // Each dot has a 10dp square tolerance and the first match wins. A match also loads that
        // entry into the marker.
        for (int i = 0; i < dataList.size(); i++) {
            PointChart point = toPointChart(i, ((WellmetricChartEntity) dataList.get(i)).getValue(), dataList.size());
            if (Math.abs(point.getX() - e.getX()) <= UiUtil.dpToPx(10)
                    && Math.abs(point.getY() - e.getY()) <= UiUtil.dpToPx(10)) {
                // Update view value
                markerView.setValue((WellmetricChartEntity) dataList.get(i));
                return point;
            }
        }
        return null;
    }

    /**
     * Compute the axis step
     */
    private int computeStep(float value) {
        // Values above 10 use step 10, others step 2; this is the fallback when the range gives no
        // usable step.
        if (value > 10)
            return 10;
        return 2;
    }

    /**
     * Get height of a text
     */
    private float getTextHeight(String text) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Half the text height, used to drop axis labels just below their grid line.
        return textBounds.height() / 2;
    }

    /**
     * Convert actual value to screen y position
     */
    private float toScreenY(float value) {
        // Needs a non-empty xAsixValue, since Collections.min throws on an empty list. Example:
        // axis min 40, step 20, value 100 gives 3 rows up. With 6 rows the height is 8 spacings,
        // so y = 8 - 2 - 3 = 3 spacings, which is the third row from the top, labelled 100.
        float valueY = (value - Collections.min(this.xAsixValue)) / stepValue;
        float endY = this.getHeight() - LINE_SPACING * 2 - LINE_SPACING * valueY;
        return endY;
    }

    /**
     * Convert y axis value into screen position
     */
    private PointChart toPointChart(int index, float value, int length) {
        // stepX is computed before the length check; for one point it is infinite but unused.
        float stepX = (this.getWidth() - Y_ASIX_TEXT_SPACING) / (length - 1);
        float startX;
        if (length == 1) {
            // Just only one point, then we draw on spacing center
            startX = (getWidth() - Y_ASIX_TEXT_SPACING) / 2 + Y_ASIX_TEXT_SPACING - DOT_VALUE_SIZE / 2;
        } else if (index == length - 1) {
            // draw last point
            startX = this.getWidth() - DOT_VALUE_SIZE;
        } else if (index == 0) {
            // draw first point
            startX =0 + Y_ASIX_TEXT_SPACING;
        } else {
            startX = Y_ASIX_TEXT_SPACING + index * stepX;
        }
        float startY = toScreenY(value);
        // do same as Draw value lines
        if (index == length - 1) {
            // Padding moves the last point left and every other point right; it is nonzero only
            // for two points, where it mirrors drawValueLinesForList.
            startX = startX - padding;
        } else {
            startX = startX + padding;
        }
        return new PointChart(startX, startY);
    }

    /**
     * Get width of text
     */
    private float getTextWidth(String text) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.width();
    }

    /**
     * Init default
     */
    private void init(Context ctx) {
        initLinePaint();
        initTextPaint();
        initDotPaint();
        initLineValuePaint();
        initConnectLinePaint();
        // The view is its own gesture listener, so the detector calls back into onDown.
        mDetector = new GestureDetectorCompat(ctx, this);
        markerView = new MarkerView(ctx, R.layout.wellmetric_history_chart_marker);
    }

    /**
     * Init the connect lines
     */
    private void initConnectLinePaint() {
        connectLinePaint.setColor(Color.parseColor("#B9B9B9"));
        connectLinePaint.setStrokeWidth(UiUtil.dpToPx(1));
        connectLinePaint.setDither(true);
        connectLinePaint.setStyle(Paint.Style.STROKE);
        connectLinePaint.setAntiAlias(true);
        // Dash lengths are raw pixels: 50 drawn, 20 skipped.
        float[] dashPattern = new float[]{50, 20};
        DashPathEffect pathEffect = new DashPathEffect(dashPattern, 0);
        connectLinePaint.setPathEffect(pathEffect);
    }

    /**
     * Init the dot spots
     */
    private void initDotPaint() {
        dotPaint.setColor(Color.parseColor("#FF3400"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
    }

    // Init Grid Line
    private void initLinePaint() {
        linePaint.setColor(Color.parseColor("#E6E6E6"));
        linePaint.setStrokeWidth(UiUtil.dpToPx(1));
        linePaint.setAntiAlias(true);
    }

    // Init value line paint
    private void initLineValuePaint() {
        lineValuePaint.setColor(Color.parseColor("#E6E6E6"));
        lineValuePaint.setStrokeWidth(UiUtil.dpToPx(4));
        lineValuePaint.setAntiAlias(true);
    }

    // Init text paint for axis labels
    private void initTextPaint() {
        textPaint.setColor(Color.parseColor("#8E8E8E"));
        textPaint.setTextSize(UiUtil.spToPx(12));
        textPaint.setTypeface(TypefaceUtil.getTypeface(getContext()));
        textPaint.setAntiAlias(true);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Every touch-down moves or hides the marker; the other gestures do nothing.
        updateMarker(e);
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order sets layering: lines sit over the grid, dots cover the line ends, and the marker
        // and date labels are drawn last.
        drawGridLines(canvas);
        drawValueLines(canvas);
        drawConnectLines(canvas);
        drawDots(canvas);
        drawMarker(canvas);
        drawXLabels(canvas);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One spacing per axis row plus two more for the top margin and the date band; 6 rows give
        // 8 times 40dp, or 320dp.
        int height = (int) (LINE_SPACING * xAsixValue.size() + LINE_SPACING + LINE_SPACING);
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, but its result is ignored and the base View decides the
        // return value.
        this.mDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setxAsixValue(List<Float> data) {
        this.xAsixValue = data;
        // The view height depends on the row count, so a new layout pass is needed.
        requestLayout();
    }
}
