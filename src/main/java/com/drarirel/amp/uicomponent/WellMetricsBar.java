/*
 * Horizontal bar of colored segments, one per ResultWellmetricsBar, with a stroked outline marking
 * a selected value range and a translucent white wash over the parts outside it. setValueRange
 * stores the segments and range and requests a redraw; onDraw lays the segments out at equal
 * widths, labels each inner boundary, clamps the range into the segments' span and maps its ends
 * to x positions. The from and to fields keep the mapped positions between draws.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ResultWellmetricsBar;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class WellMetricsBar extends View {

    private float fromValue = 0;
    private float toValue = 0;
    private Paint paint = new Paint();
    float from = 0;
    float to = 0;

    private List<ResultWellmetricsBar> resultBarDatas;
    private int progressStokeColor = ResourceUtils.getColor(R.color.neutral_grayscale_900);

    public WellMetricsBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WellMetricsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValueRange(final float min, final float max, List mListResultBarDatas) {
        // The list reference is stored as given; postInvalidate lets this be called off the UI
        // thread.
        resultBarDatas = mListResultBarDatas;
        fromValue = min;
        toValue = max;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (resultBarDatas == null || resultBarDatas.isEmpty()) {
            return;
        }

        int sizeReport = (22 - 2);
        // The bottom 20 dp are left free for the boundary labels.
        float rectHeight = this.getHeight() - DimenUnit.dpToPx(sizeReport);
        float itemMargin = DimenUnit.dpToPx(4);
        float strokeWidth = DimenUnit.dpToPx(2);
        float strokeRadius = strokeWidth / 2;
        float textSize = DimenUnit.dpToPx(12);
        // Segments share the width left after a margin on each side; e.g. 308 px width, 4 px
        // margin and three segments give 100 px each.
        float rectWidth = (getWidth() - itemMargin * 2) / resultBarDatas.size();

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        float mWMin = 0;
        float mWMax = 0;
        if (resultBarDatas != null && !resultBarDatas.isEmpty()) {
            for (int i = 0; i < resultBarDatas.size(); i++) {
                 // The span runs from the first segment's start to the last segment's end, so
                 // segments are expected in ascending order.
                 mWMin = resultBarDatas.get(0).getStartValue();
                 mWMax = resultBarDatas.get(resultBarDatas.size() - 1).getEndValue();
                // The color string must be one Color.parseColor accepts, or drawing throws.
                paint.setColor(Color.parseColor(resultBarDatas.get(i).getColor()));
                paint.setAlpha(200);
                float left = rectWidth * i + itemMargin;
                int perWith = getHeight() / 5;
                canvas.drawRect(new RectF(left, itemMargin, left + rectWidth, rectHeight - itemMargin), paint);
                paint.setColor(ResourceUtils.getColor(R.color.gray_color_22));
                paint.setTextSize(textSize);
                paint.setTypeface(FontUtils.getDMSansRegular());
                String textWeight = String.valueOf(resultBarDatas.get(i).getEndValue());
                // Whole numbers lose their trailing ".0", so 25.0 is shown as 25.
                if (textWeight.endsWith(".0")) {
                    textWeight = textWeight.replace(".0", "");
                }
                // The last segment gets no end label
                textWeight = i != resultBarDatas.size() - 1 ? textWeight : "";
                Rect bounds = new Rect();
                paint.getTextBounds(textWeight, 0, textWeight.length(), bounds);
                // The label is centered on the segment's right edge, below the bars.
                canvas.drawText(textWeight,
                        left + rectWidth - bounds.width() / 2.0f,
                        rectHeight + perWith + itemMargin + 2, paint);
                // Clamping writes back into the fields, so a range outside the span stays clamped
                // on later draws until setValueRange runs again.
                if (fromValue < mWMin) {
                    fromValue = mWMin;
                }
                if (fromValue > mWMax) {
                    fromValue = mWMax;
                }

                if (toValue < mWMin) {
                    toValue = mWMin;
                }
                if (toValue > mWMax) {
                    toValue = mWMax;
                }
                if (fromValue <= resultBarDatas.get(i).getEndValue() &&
                        fromValue >= resultBarDatas.get(i).getStartValue()) {
                    ResultWellmetricsBar data = resultBarDatas.get(i);
                    // Linear position inside the containing segment: with a 100 px segment at left
                    // 104 covering 18.5 to 25, a value of 21.75 is halfway and maps to 154.
                    from = left + rectWidth * Math.max(0, Math.min((fromValue - data.getStartValue()) / (data.getEndValue() - data.getStartValue()), 1));
                    // For the first segment left equals itemMargin and the fraction is 0, so from
                    // becomes 0 and the outline starts at the view's edge.
                    if (fromValue == mWMin)
                        from -= left;
                }
                if (toValue <= resultBarDatas.get(i).getEndValue() &&
                        toValue >= resultBarDatas.get(i).getStartValue()) {
                    ResultWellmetricsBar data = resultBarDatas.get(i);
                    to = left + rectWidth * Math.max(0, Math.min((toValue - data.getStartValue()) / (data.getEndValue() - data.getStartValue()), 1));
                    // At the maximum the last segment's right edge plus the margin equals
                    // getWidth(), so the outline reaches the far edge.
                    if (toValue == mWMax)
                        to += itemMargin;
                }
            }
        }

        float mFrom = from + strokeRadius;
        float mTo = to - strokeRadius;
        float mH = rectHeight - strokeRadius;
        // When to sits at the minimum or from at the maximum, both edges get the same x and the
        // outline has zero width.
        if (toValue == mWMin) {
            mTo = mFrom;
        }
        if (fromValue == mWMax) {
            mFrom = mTo;
        }
        RectF mRectBgViewChange = new RectF(mFrom, strokeRadius, mTo, mH);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressStokeColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(mRectBgViewChange, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAlpha(120);

        // The left wash is drawn only when from lies strictly inside the span; at the minimum
        // there is nothing to its left to cover.
        if (fromValue > mWMin && fromValue < mWMax) {
            canvas.drawRect(new RectF(strokeRadius, strokeWidth, mFrom - strokeRadius, rectHeight), paint);
        }
        if (toValue < mWMax && toValue > mWMin) {
            canvas.drawRect(new RectF(mTo + strokeRadius, strokeWidth, getWidth() - strokeRadius, rectHeight), paint);
        }
        // With the range pushed to either end, the whole bar is washed.
        if (fromValue == mWMax || toValue == mWMin) {
            canvas.drawRect(new RectF(itemMargin, strokeWidth, getWidth() - itemMargin, rectHeight), paint);
        }
    }
}
