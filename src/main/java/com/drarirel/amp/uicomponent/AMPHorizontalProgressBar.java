/*
 * Draws a progress bar from a completed count and a total, either as one continuous fill over a
 * background or, when a margin is set, as one segment per step. Colors, margin and corner radius
 * come from setters and show on the next draw. Only setProgress calls invalidate. If no background
 * color was set before setProgress, it falls back to a light gray.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.utils.UiUtil;

public class AMPHorizontalProgressBar extends View
{
    private int progressColor = 0;
    private int backgroundColor = 0;
    private int totalProgress = 1;
    private int totalCompleted = 0;
    private int margin = 0;
    private int round = UiUtil.dpToPx(3);
    private Context context;

    public AMPHorizontalProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }

    public void setMargin(int margin)
    {
        this.margin = margin;
    }

    /**
     * Overrides View's version, so the color is kept for onDraw instead of being applied as the
     * view's own background.
     */
    @Override
    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public void setProgressColor(int progressColor)
    {
        this.progressColor = progressColor;
    }

    public void setProgress(int progress, int totalProgress)
    {
        totalCompleted = progress;
        this.totalProgress = totalProgress;

        // Zero means unset here, so passing a fully transparent black to setBackgroundColor also
        // ends up as the gray.
        if (backgroundColor == 0)
        {
            backgroundColor = Color.parseColor("#D8D8D8");
        }

        invalidate();
    }

    public void setRound(int round)
    {
        this.round = round;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // A zero total draws nothing and keeps the divisions below from dividing by zero.
        if (totalProgress == 0)
        {
            return;
        }

        int elementW = (getWidth()) / totalProgress;

        if (margin == 0)
        {
            // full-width background
            RectF background = new RectF(0, 0, getWidth(), getHeight());
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(background, round, round, paint);

            // continuous progress
            RectF rectF = new RectF(0, 0, getWidth() / totalProgress * totalCompleted, getHeight());
            paint.setColor(progressColor);
            canvas.drawRoundRect(rectF, round, round, paint);
        } else
        {
            // one segment per step, separated by the margin
            for (int i = 0; i < totalProgress; ++i)
            {
                // Segments with an index below totalCompleted take the progress color.
                if (i + 1 > totalCompleted)
                {
                    paint.setColor(backgroundColor);
                } else
                {
                    paint.setColor(progressColor);
                }

                // Each segment fills its slot minus the margin on its left: with width 300, total
                // 3 and margin 4, segment 1 runs from 104 to 200.
                RectF rectF = new RectF(margin + i * elementW, 0, (i + 1) * elementW, getHeight());
                canvas.drawRoundRect(rectF, round, round, paint);
            }
        }
    }
}
