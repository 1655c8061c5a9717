/*
 * Draws a half-circle gauge: a gray arc across the whole top half as the track, and a blue arc
 * over it for the progress. setPercent stores the value and calls postInvalidate, which can be
 * called off the UI thread, so onDraw repaints with the new sweep.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private RectF rectf = new RectF();
    private float strokeWidth;
    private float percent;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#E6E6E6"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        Paint paint2 = new Paint();
        paint2.setStrokeWidth(strokeWidth);
        paint2.setColor(Color.parseColor("#2098E3"));
        paint2.setStyle(Paint.Style.STROKE);

        paint2.setAntiAlias(true);

        int w = getWidth();

        // Doubled height so that only the upper half of the oval is drawn as an arc
        int h = getHeight() * 2;

        // The oval is inset by half the stroke so the stroke isn't clipped at the top and sides;
        // its lower half falls outside the view.
        rectf.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, w - strokeWidth / 2, h + strokeWidth / 2);
        // A sweep of -180 from 0 degrees runs counterclockwise from the right edge over the top to
        // the left edge.
        canvas.drawArc(rectf, 0, -180, false, paint);
        // Percent maps onto 180 degrees: 50 gives a 90-degree sweep, clockwise from the left end
        // up to the top; 100 fills the whole track.
        float s = percent * 180 / 100.0F;
        canvas.drawArc(rectf, 180, s, false, paint2);
    }

    public void setPercent(float mPercent) {
        this.percent = mPercent;
        postInvalidate();
    }
}
