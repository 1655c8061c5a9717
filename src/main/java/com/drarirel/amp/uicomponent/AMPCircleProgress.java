/*
 * Draws a progress ring: a faint full circle as the track and a rounded arc that starts at the
 * top. setProgressValues turns a fraction into a sweep angle and starts a ValueAnimator from the
 * current sweep to the new one. Each frame stores the animated sweep and calls invalidate, so
 * onDraw repaints the arc with it.
 */
package com.drarirel.amp.uicomponent;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.utils.UiUtil;

public class AMPCircleProgress extends View {
    /**
     * The arc's sweep angle in degrees, from 0 to 360.
     */
    private float sweepAngle = 0;
    private final long ANIMATION_DURATION = 1500;
    /**
     * Track stroke is 2dp converted to pixels, and the progress stroke is twice as thick.
     */
    private int WIDTH_CIRCLE_BACKGROUND = UiUtil.dpToPx(2);
    private int WIDTH_CIRCLE_PROGRESS = 2 * WIDTH_CIRCLE_BACKGROUND;

    public AMPCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateSweepAngle(ValueAnimator animation) {
        sweepAngle = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void setAnimation(float newSweepAngle) {
        // Animating from the current sweepAngle means a new value set mid-animation continues from
        // where the arc is, not from zero.
        ValueAnimator animator = ValueAnimator.ofFloat(sweepAngle, newSweepAngle);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> updateSweepAngle(animation));
        animator.start();
    }

    public void setProgressValues(int currentValue, int total) {
        // Float math converts the fraction to degrees, e.g. 3 of 12 gives 3*360/12 = 90, a quarter
        // circle.
        setAnimation(currentValue * 360.0f / total);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        // Centre and radius come from half the smaller side; integer division drops the half pixel
        // for odd sizes, e.g. 101 gives 50.
        float cx = getWidth() / 2;
        float cy = getWidth() / 2;
        float radius = cx;
        if (this.getHeight() < this.getWidth()) {
            cx = getHeight() / 2;
            cy = getHeight() / 2;
            radius = cx;
        }

        paint.setStrokeWidth(WIDTH_CIRCLE_BACKGROUND); // Set width component
        paint.setColor(Color.parseColor("#80E1E1E1")); // Set circle color
        paint.setStyle(Paint.Style.STROKE);// STROKE created hollow
        paint.setAntiAlias(true); // Smooth lines.
        // The track radius is inset by twice the track width so the stroke stays inside the view.
        canvas.drawCircle(cx, cy, radius - 2 * WIDTH_CIRCLE_BACKGROUND, paint);

        Paint linePaint = new Paint();
        linePaint.setStrokeWidth(WIDTH_CIRCLE_PROGRESS); // Set the stroke width
        linePaint.setColor(Color.parseColor("#83D2E2")); // Set the line color
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectf = new RectF();
        // With the progress stroke at twice the track width, factor is (2/1)/2 = 1, so the arc
        // bounds are inset by one progress-stroke width on every side.
        float factor = ((float) WIDTH_CIRCLE_PROGRESS / WIDTH_CIRCLE_BACKGROUND) / 2f;
        rectf.set(
                cx - radius + (WIDTH_CIRCLE_PROGRESS * factor),
                cy - radius + (WIDTH_CIRCLE_PROGRESS * factor),
                cx + radius - (WIDTH_CIRCLE_PROGRESS * factor),
                cy + radius - (WIDTH_CIRCLE_PROGRESS * factor)
        );
        // -90 degrees puts the start at twelve o'clock, and a positive sweep draws clockwise.
        canvas.drawArc(rectf, -90, sweepAngle, false, linePaint);
    }
}
