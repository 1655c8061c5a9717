/*
 * Draws a pill-shaped track across the whole view and, on top of it, a second pill from the left
 * edge whose width is the stored share of the view width. setColor and setProgress each store
 * their value and call invalidate, so the next onDraw shows it.
 */
package com.drarirel.amp.feature_v2.uicomponent.hpa;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat bar with rounded ends, filled from the left to the given share (0 to 1) in the given
 * color over a light track.
 */
public class HPAProgressBarView extends View {
    private static final int TRACK_COLOR = Color.parseColor("#EEEEEE");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public HPAProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(TRACK_COLOR);
        progressPaint.setColor(Color.GRAY);
    }

    public void setColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * Values outside 0..1 are clamped.
     */
    public void setProgress(float progress) {
        // For example, 1.4 becomes 1 and -0.2 becomes 0, so the fill never runs past either end.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            // With a width of 200 and progress 0.35, the fill spans 0 to 70 and is drawn over the
            // track.
            rect.set(0, 0, getWidth() * progress, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
