/*
 * Draws a horizontal level track along the bottom of this view: a full-width background line, a
 * colored fill up to currentLevel, tick marks between levels, and numbered labels above them.
 * Levels run from 1 to maxLevel+1 across the track, so maxLevel segments of equal width are drawn,
 * and a fractional currentLevel fills part of a segment. Every setter stores its value and calls
 * invalidate, so the next onDraw repaints with the new state. setMaxLevel and setCurrentLevel
 * ignore values below 1.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class AMPLevelSeekBar extends View {
    protected int maxLevel;
    protected float currentLevel;
    protected int progressHeight;
    protected int progressColor;
    protected int progressBackgroundColor;
    protected int tickMarkColor;
    protected float tickMarkWidth;

    public AMPLevelSeekBar(Context context) {
        super(context);
        init();
    }

    public AMPLevelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AMPLevelSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The defaults give a single segment with no fill; the setters can change each value after
     * construction.
     */
    private void init() {
        maxLevel = 1;
        currentLevel = 1;
        progressHeight = ResourceUtils.parseDpToPixel(8);
        progressColor = ResourceUtils.getColor(R.color.drarirel_red);
        progressBackgroundColor = Color.parseColor("#D8D8D8");
        tickMarkColor = ResourceUtils.getColor(R.color.white);
        tickMarkWidth = ResourceUtils.parseDpToPixel(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw progress
        Paint paint = new Paint();
        paint.setStrokeWidth(progressHeight);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        paint.setColor(progressBackgroundColor);

        // Insetting both ends by half the stroke keeps the round caps inside the view.
        // progressHeight / 2 is integer division, so an odd height of 9 gives 4.
        float left = progressHeight / 2;
        float right = getWidth() - progressHeight / 2;
        // Levels above maxLevel+1 are clamped, so the fill never runs past the right end.
        float level = currentLevel > maxLevel + 1 ? maxLevel + 1 : currentLevel;
        // The track's center sits half a stroke plus 1dp above the bottom, so its thickness spans
        // from height-progressHeight-1dp to height-1dp, the same span the tick marks cover.
        float top = getHeight() - progressHeight / 2 - DimenUnit.dp(1);
        float contentWidth = getWidth() - progressHeight;
        canvas.drawLine(left, top, right, top, paint);

        // level is reused as the x position where the fill ends: level 1 maps to left and
        // maxLevel+1 maps to left+contentWidth, which is right. Example: width 200, progressHeight
        // 8 and maxLevel 4 give left 4, contentWidth 192 and segments of 48, so currentLevel 2.5
        // ends at 4 + 48 * 1.5 = 76.
        level = left + contentWidth / maxLevel * (level - 1);
        // At level 1 the fill would have no length, so it is skipped.
        if (currentLevel > 1) {
            paint.setColor(progressColor);
            canvas.drawLine(left, top, level, top, paint);
        }

        // Unless the track is full, a butt-capped background piece reaching half a stroke plus 1dp
        // past the fill's end covers the fill's round cap, so the fill ends square at its exact
        // position.
        if (currentLevel < maxLevel + 1) {
            paint.setColor(progressBackgroundColor);
            paint.setStrokeCap(Paint.Cap.BUTT);
            canvas.drawLine(level, top, level + progressHeight / 2 + DimenUnit.dp(1), top, paint);
        }


        // Draw tickMarks
        paint.setColor(tickMarkColor);
        // Tick marks reuse the same Paint, now with the tick color and a thinner stroke.
        paint.setStrokeWidth(tickMarkWidth);
        Paint paintText = new Paint();
        paintText.setTypeface(FontUtils.getOpenSansSemiBoldFont());
        paintText.setTextSize(ResourceUtils.parseDpToPixel(12));
        int dyTxt = getHeight() - progressHeight - ResourceUtils.parseDpToPixel(8);
        // Ticks and labels are placed for levels 1 to maxLevel only; nothing marks the track's
        // right end.
        for (int i = 0; i < maxLevel; i++) {
            float positionX = left + contentWidth / maxLevel * i;
            // No tick is drawn at the left end (i = 0). Each other tick spans the full thickness
            // of the track.
            if (i > 0) {
                canvas.drawLine(positionX, getHeight() - DimenUnit.dp(1), positionX, getHeight() - progressHeight - DimenUnit.dp(1), paint);
            }

            // Draw text
            if (currentLevel >= i + 1) {
                paintText.setColor(progressColor);
            } else {
                paintText.setColor(progressBackgroundColor);
            }
            // With Paint's default left alignment, each label starts at its tick's x, with its
            // baseline at height - progressHeight - 8dp, just above the track.
            canvas.drawText(String.valueOf(i + 1), positionX, dyTxt, paintText);
        }
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    /**
     * Ignoring values below 1 keeps maxLevel positive, since onDraw divides contentWidth by it to
     * get the segment width.
     */
    public void setMaxLevel(int maxLevel) {
        if (maxLevel >= 1) {
            this.maxLevel = maxLevel;
            invalidate();
        }
    }

    public float getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Values below 1 are ignored. Values above maxLevel+1 are kept but drawn as a full track.
     */
    public void setCurrentLevel(float currentLevel) {
        if (currentLevel >= 1) {
            this.currentLevel = currentLevel;
            invalidate();
        }
    }

    public int getProgressHeight() {
        return progressHeight;
    }

    public void setProgressHeight(int progressHeight) {
        this.progressHeight = progressHeight;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        invalidate();
    }

    public int getTickMarkColor() {
        return this.tickMarkColor;
    }

    public void setTickMarkColor(int tickMarkColor) {
        this.tickMarkColor = tickMarkColor;
        invalidate();
    }

    public float getTickMarkWidth() {
        return tickMarkWidth;
    }

    public void setTickMarkWidth(float tickMarkWidth) {
        this.tickMarkWidth = tickMarkWidth;
        invalidate();
    }
}
