/*
 * Draws a horizontal bar split into coloured segments between minValue and maxValue, with an
 * optional value bubble above it. The setters store state and then request a redraw. Setters that
 * change the height also request a new layout, because onMeasure stacks padding, sign area, bar
 * and up to two text lines. onDraw maps values to x positions with positionOf, so segments, labels
 * and the sign arrow all use the same clamped scale. The paints, rect and path are created once
 * and reused on every draw.
 */
package com.drarirel.amp.uicomponent.valuebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar split into coloured segments over a min–max range, with a value sign (a
 * bubble showing the value, pointing at its place on the bar) above it. Segment labels and a
 * min/max description line can be drawn under the bar.
 */
public class SegmentedBarView extends View {

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path arrow = new Path();
    /**
     * Screen density in pixels per dp, read once in the constructor and used by dp().
     */
    private final float density;

    /**
     * The caller's list is kept as given. Its order decides which segments get rounded ends.
     */
    private List<Segment> segments = new ArrayList<>();
    private float minValue;
    private float maxValue = 1;
    /**
     * Null until setValue is called; the sign is drawn only when a value is present.
     */
    private Float value;
    private int valueSignWidth;
    private int valueSignHeight;
    private boolean showSegmentText = true;
    private boolean showDescriptionText = true;

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        valueSignWidth = dp(50);
        valueSignHeight = dp(30);
        signPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.GRAY);
        // scaledDensity also follows the user's font-size setting, so text grows with it while bar
        // sizes use plain density.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        signTextPaint.setColor(Color.WHITE);
        signTextPaint.setTextAlign(Paint.Align.CENTER);
        signTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        signTextPaint.setFakeBoldText(true);
    }

    public void setSegments(List<Segment> segments) {
        // A null list becomes an empty one, so onDraw's loop never has to check for null.
        this.segments = segments != null ? segments : new ArrayList<>();
        requestLayout();
        invalidate();
    }

    public void setMinMaxValue(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setValueSignColor(int color) {
        signPaint.setColor(color);
        invalidate();
    }

    public void setValueSignSize(int width, int height) {
        this.valueSignWidth = width;
        this.valueSignHeight = height;
        requestLayout();
        invalidate();
    }

    public void setShowSegmentText(boolean show) {
        this.showSegmentText = show;
        requestLayout();
        invalidate();
    }

    public void setShowDescriptionText(boolean show) {
        this.showDescriptionText = show;
        requestLayout();
        invalidate();
    }

    /**
     * Rounds to whole pixels; for example, at density 2.75, dp(50) is 137.5, which rounds to 138.
     */
    private int dp(float value) {
        return Math.round(value * density);
    }

    private int arrowHeight() {
        return dp(6);
    }

    private int barHeight() {
        return dp(10);
    }

    private int textLineHeight() {
        return Math.round(textPaint.getFontSpacing());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom() + barHeight();
        // With the default sign height this is always true, so the sign area is reserved before
        // any value arrives and setting the value later doesn't change the height.
        if (value != null || valueSignHeight > 0) {
            height += valueSignHeight + arrowHeight() + dp(2);
        }
        if (showSegmentText) {
            height += textLineHeight();
        }
        if (showDescriptionText) {
            height += textLineHeight();
        }
        // resolveSize lets an exact or at-most height from the parent override the computed sum.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float positionOf(float v, float left, float right) {
        float range = maxValue - minValue;
        // A zero or inverted range maps every value to the left edge. Otherwise the fraction is
        // clamped to 0–1: with range 0–100 between x=10 and x=210, the value 25 maps to 60 and 150
        // maps to 210.
        float fraction = range <= 0 ? 0 : (v - minValue) / range;
        return left + Math.max(0f, Math.min(1f, fraction)) * (right - left);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // The bar always starts below the sign and arrow area, whether or not a value is set.
        float top = getPaddingTop() + valueSignHeight + arrowHeight() + dp(2);
        float bottom = top + barHeight();
        float radius = barHeight() / 2f;

        // Segments, the outer ends rounded.
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            float start = positionOf(segment.getMinValue(), left, right);
            float end = positionOf(segment.getMaxValue(), left, right);
            // Segments that lie outside the range or are reversed collapse to zero width after
            // clamping and are skipped.
            if (end <= start) {
                continue;
            }
            segmentPaint.setColor(segment.getColor());
            rect.set(start, top, end, bottom);
            if (i == 0 || i == segments.size() - 1) {
                canvas.save();
                canvas.clipRect(rect);
                // The round rect is widened by the radius on each inner side, and the clip cuts
                // that part off. Only the outer end is rounded and the inner edge stays square. A
                // single segment is both first and last, so it is rounded at both ends.
                rect.set(i == 0 ? start : start - radius, top, i == segments.size() - 1 ? end : end + radius, bottom);
                canvas.drawRoundRect(rect, radius, radius, segmentPaint);
                canvas.restore();
            } else {
                canvas.drawRect(rect, segmentPaint);
            }
            if (showSegmentText && segment.getText() != null && !segment.getText().isEmpty()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(segment.getText(), (start + end) / 2f, bottom + textLineHeight(), textPaint);
            }
        }

        if (showDescriptionText) {
            NumberFormat format = NumberFormat.getIntegerInstance();
            // The min/max line sits one text line lower when segment labels take the first line.
            float y = bottom + textLineHeight() * (showSegmentText ? 2 : 1);
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(format.format(minValue), left, y, textPaint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(format.format(maxValue), right, y, textPaint);
        }

        // The value sign: a bubble with the value, its arrow pointing at the value's place.
        if (value != null) {
            float x = positionOf(value, left, right);
            // The bubble is centred on x but kept inside the view. For example, with width 300,
            // sign width 100 and x 280, the bubble's left edge becomes 200 while the arrow still
            // points at 280.
            float signLeft = Math.max(0, Math.min(getWidth() - valueSignWidth, x - valueSignWidth / 2f));
            float signTop = getPaddingTop();
            rect.set(signLeft, signTop, signLeft + valueSignWidth, signTop + valueSignHeight);
            canvas.drawRoundRect(rect, dp(4), dp(4), signPaint);
            arrow.reset();
            arrow.moveTo(x - arrowHeight(), rect.bottom);
            arrow.lineTo(x + arrowHeight(), rect.bottom);
            arrow.lineTo(x, rect.bottom + arrowHeight());
            arrow.close();
            canvas.drawPath(arrow, signPaint);
            String text = NumberFormat.getIntegerInstance().format(value);
            // ascent is negative, so subtracting half of descent+ascent moves the baseline down
            // enough to centre the glyphs vertically in the bubble.
            float textY = rect.centerY() - (signTextPaint.descent() + signTextPaint.ascent()) / 2f;
            canvas.drawText(text, rect.centerX(), textY, signTextPaint);
        }
    }
}
