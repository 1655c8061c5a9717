// Stand-in for barcodescanner: darkens the preview outside a centred frame and draws the frame's border.
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ViewFinderView extends View implements IViewFinder {
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect framingRect;
    private boolean square;

    public ViewFinderView(Context context) {
        super(context);
        maskPaint.setColor(0x60000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setupViewFinder() {
        updateFramingRect();
        invalidate();
    }

    @Override
    public void setSquareViewFinder(boolean isSquareViewFinder) {
        square = isSquareViewFinder;
        updateFramingRect();
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFramingRect();
    }

    private void updateFramingRect() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;
        int width = (int) (w * (square ? 0.625f : 0.75f));
        int height = square ? width : (int) (h * 0.4f);
        if (square && height > h * 0.8f) width = height = (int) (h * 0.8f);
        int left = (w - width) / 2;
        int top = (h - height) / 2;
        framingRect = new Rect(left, top, left + width, top + height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (framingRect == null) return;
        drawViewFinderMask(canvas);
        // Only the mask and a full rectangle outline are drawn; the library's view also draws a
        // laser line here and strokes just the frame's corners.
        drawViewFinderBorder(canvas);
    }

    public void drawViewFinderMask(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawRect(0, 0, width, framingRect.top, maskPaint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, maskPaint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, maskPaint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, maskPaint);
    }

    public void drawViewFinderBorder(Canvas canvas) {
        canvas.drawRect(framingRect, borderPaint);
    }
}
