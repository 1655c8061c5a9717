/*
 * Draws bars from a list of BarChartData into a cached off-screen bitmap, then copies that bitmap
 * to the screen on every draw. The bitmap is built from the current size and list in this order:
 * grey axes, whole-number Y labels from 0 up to the largest value, then one colored bar per item
 * with its label beneath. setBars swaps the list, drops the bitmap and posts an invalidate, so the
 * next onDraw rebuilds it; getBars hands out the same list object.
 */
package com.drarirel.amp.uicomponent.barchart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private List<BarChartData> points = new ArrayList<>();
    private Paint paint = new Paint();
    private Path path = new Path();
    private Rect rect;
    /**
     * Width kept free on the left for the Y-axis numbers; both axes and the first bar start here.
     */
    private int marginText = UiUtil.dpToPx(20);

    float maxValue = 0;

    float padding = UiUtil.dpToPx(2);
    float bottomPadding = UiUtil.dpToPx(20);
    float textSize = UiUtil.spToPx(11);
    private Bitmap fullImage;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<BarChartData> getBars() {
        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap is built only while it is null; setBars clears it so that new bars are drawn.
        if (null == fullImage) {
            // Sized from the view as it is now, so the view must already be laid out with a
            // non-zero width and height.
            fullImage = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(fullImage);
            tempCanvas.drawColor(Color.TRANSPARENT);

            // Leaves 10dp of headroom above the tallest bar.
            float maxBarHeight = getHeight() - bottomPadding - UiUtil.dpToPx(10);

            paint.setColor(Color.parseColor("#9F9F9F"));
            paint.setStrokeWidth(UiUtil.dpToPx(1));

            paint.setAntiAlias(true);
            paint.setTextSize(textSize);

            tempCanvas.drawLine(marginText, getHeight() - bottomPadding, getWidth(), getHeight() - bottomPadding, paint);
            tempCanvas.drawLine(marginText, getHeight() - bottomPadding, marginText, 0, paint);

            // Calculate the max number on Y-axis
            maxValue = 1;
            // Starting at 1 keeps the divisions by maxValue away from zero when the list is empty
            // or no value exceeds 1.
            for (BarChartData data : points) {
                if (data.getValue() > maxValue) {
                    maxValue = data.getValue();
                }
            }

            // Label i sits i/maxValue of the bar height above the baseline; with maxValue 4 and
            // maxBarHeight 200, label 2 lands 100px up. A fractional maximum such as 3.5 gets
            // labels 0 to 3.
            for (int i = 0; i <= maxValue; i++) {
                tempCanvas.drawText(String.valueOf(i), 0, getHeight() - bottomPadding - (maxBarHeight / maxValue) * i, paint);
            }

            // Each bar has padding on both sides, right of the text margin. For example, width 320,
            // margin 20, padding 4 and 5 bars give (320 - 20 - 40) / 5 = 52. With an empty list no
            // bars are drawn.
            float barWidth = (getWidth() - marginText - (padding * 2 * points.size())) / points.size();

            // Draw bars
            int index = 0;
            rect = new Rect();
            path.reset();

            for (BarChartData data : points) {
                // Bar index starts at marginText + padding + index × (barWidth + 2 × padding) and
                // is barWidth wide; with margin 20, padding 2 and barWidth 52, index 1 runs from
                // 78 to 130. Its top is value/maxValue of maxBarHeight above the baseline.
                rect.set((int) (marginText + padding + (barWidth * index) + (padding * 2 * index)),
                        (int) (getHeight() - bottomPadding - ((data.getValue() / maxValue) * maxBarHeight)),
                        (int) (marginText + (padding * 2 * index) + padding + (barWidth * (index + 1))),
                        (int) (getHeight() - bottomPadding));
                path.addRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), Path.Direction.CW);

                // The path is reset once per rebuild, so it holds this bar's rectangle and all
                // earlier ones, and every item receives the same Path object.
                data.setPath(path);

                paint.setColor(data.getColor());
                tempCanvas.drawRect(rect, paint);

                // Draw dates
                paint.setTextSize(textSize);
                if (data.getLabel().equals("Today")) {
                    paint.setColor(Color.parseColor("#000000"));
                } else {
                    paint.setColor(Color.parseColor("#9F9F9F"));
                }

                // Centres the label under its bar, with its baseline 5px above the view's bottom
                // edge.
                tempCanvas.drawText(data.getLabel(),
                        (rect.left + rect.right) / 2f - paint.measureText(data.getLabel()) / 2,
                        getHeight() - 5,
                        paint);

                index++;
            }
        }

        canvas.drawBitmap(fullImage, 0, 0, null);
    }

    public void setBars(List<BarChartData> bars) {
        this.points = bars;
        fullImage = null;
        postInvalidate();
    }
}
