/*
 * Draws a grid of rounded squares, four per row, one per habit, with the first totalHabitComplete
 * squares in the habit card color and the rest in the gray line color. setAnimation animates
 * totalHabitCount from its current value to a new one over 1.5 seconds. Each animated step stores
 * the value and invalidates, so onDraw redraws the grid with that many cells.
 */
package com.drarirel.amp.uicomponent;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.UiUtil;

public class AMPHabitSquareProgress extends View
{
    private final int NUM_COL = 4;
    private final int MARGIN_CELL = UiUtil.dpToPx(2);
    private final int ANIMATION_DURATION = 1500;
    private final int ROUND = UiUtil.dpToPx(2);
    private Context context;
    private int totalHabitCount = 0;
    private int totalHabitComplete = 0;

    public AMPHabitSquareProgress(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }

    private void updateHabitCount(ValueAnimator valueAnimator)
    {
        totalHabitCount = (int) valueAnimator.getAnimatedValue();
        invalidate();
    }

    private void setAnimation(int habitCount)
    {
        ValueAnimator animation = ValueAnimator.ofInt(totalHabitCount, habitCount);
        animation.setDuration(ANIMATION_DURATION);
        animation.addUpdateListener(valueAnimator -> {
            updateHabitCount(valueAnimator);
        });
        animation.start();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // Cells are square, a quarter of the view width both wide and tall: in a 400 px view with
        // a 2 px margin, index 5 lands in row 1, column 1 and spans x 102 to 200 and y 102 to 200.
        int elementW = getWidth() / NUM_COL;
        int row = 0;
        int columns = 0;

        for (int i = 0; i < totalHabitCount; ++i)
        {
            // Indexes at or beyond totalHabitComplete count as not completed; with 3 complete,
            // cells 0 to 2 get the card color.
            if (i + 1 > totalHabitComplete)
            {
                paint.setColor(context.getResources().getColor(R.color.gray_line));
            } else
            {
                paint.setColor(context.getResources().getColor(R.color.habit_card));
            }

            // columns++ in the left edge means the right edge reads the already incremented
            // column, so each cell ends where the next begins and the margin insets only its left
            // and top sides.
            RectF rectF = new RectF(columns++ * elementW + MARGIN_CELL, row * elementW + MARGIN_CELL, columns * elementW, (1 + row) * elementW);
            canvas.drawRoundRect(rectF, ROUND, ROUND, paint);
            if (columns % NUM_COL == 0)
            {
                columns = 0;
                ++row;
            }
        }
    }
}
