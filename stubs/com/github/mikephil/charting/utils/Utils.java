// Stand-in for MPAndroidChart: drawing and unit helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws text with its anchor point (0..1 of width and height) at x, y, rotated by angleDegrees. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float width = paint.measureText(text);
        float lineHeight = paint.getFontMetrics(null);
        float drawX = -width * anchor.x;
        float drawY = -lineHeight * anchor.y - paint.getFontMetrics().ascent;
        c.save();
        c.translate(x, y);
        if (angleDegrees != 0f) c.rotate(angleDegrees);
        c.drawText(text, drawX, drawY, paint);
        c.restore();
        paint.setTextAlign(align);
    }
}
