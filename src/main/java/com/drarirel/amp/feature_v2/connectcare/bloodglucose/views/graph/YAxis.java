/*
 * Builds the glucose value axis and maps readings to y pixels. updateEntries places five rows, 250
 * down to 50 in steps of 50, from the top to the bottom of the drawing area. valueToY interpolates
 * linearly between the first and last rows, and drawTargetRange uses it to shade the target band
 * and label its bounds beside the plot. drawLabels hides axis values within 10 of either target
 * bound so they do not overlap those labels. updateEntries must run before the other methods,
 * since they read the entry set.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.core.graphics.ColorUtils;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends BaseAxis {

    private final float DEFAULT_MAX_VALUE = 250f;
    private final float DEFAULT_MIN_VALUE = 50f;

    private final int MAIN_INTERVAL = 50;

    public static final float TOP_SPACE = DimenUnit.dpToPx(30);
    public static final float BOTTOM_SPACE = DimenUnit.dpToPx(15);

    private final float TEXT_SIZE = DimenUnit.dpToPx(12);

    public YAxis(BloodGlucoseGraphView graph) {
        super(graph);
    }

    /**
     * The test is inclusive, so values exactly 10 apart still count as near.
     */
    private boolean isNear(int v1, int v2){
        return Math.abs(v1-v2) <= 10;
    }

    int valueToY(float value) {

        float startVal = entrySet.get(0).getDisplayValue();
        float endVal = entrySet.get(getEntrySet().size()-1).getDisplayValue();

        // Readings below the bottom row minus 10, or above the top row plus 50, return -100, a y
        // above the top of the canvas. With rows from 250 to 50, that means under 40 or over 300.
        if (entrySet==null
                || entrySet.size() <= 1
                || value < (endVal-10) || value > (startVal+DEFAULT_MIN_VALUE)){
            return -100;
        }

        float startY = entrySet.get(0).getValue();
        float endY = entrySet.get(entrySet.size()-1).getValue();

        float totalY = endY - startY;

        float totalVal = startVal - endVal;


        // Higher values map to smaller y. For example, rows from y 340 (value 250) to y 755 (value
        // 50) give 415 / 200 = 2.075 px per unit, so 150 lands at 2.075 × 100 + 340 = 547.5, cast
        // to 547.
        float y = (totalY /totalVal * (startVal - value) + startY);

        return (int) y;
    }


    void drawTargetRange(Canvas canvas, BGMTargetRange range) {
        Paint workPaint = new Paint();
        workPaint.setTextSize(TEXT_SIZE);

        int green = Color.parseColor("#63C084");
        // An alpha of 50 out of 255 makes the green fill translucent, so grid lines and readings
        // show through.
        int rectColor = ColorUtils.setAlphaComponent(green, 50);
        workPaint.setColor(rectColor);

        // The band spans the plot width between the y of bgMin and the y of bgMax.
        Rect rect = new Rect(getLeftX(),
                valueToY(range.getBgMin()),
                getRightX(),
                valueToY(range.getBgMax()));

        canvas.drawRect(rect, workPaint);

        workPaint = new Paint();
        workPaint.setTextSize(TEXT_SIZE);
        workPaint.setTypeface(FontUtils.getDMSansRegular());

        int greenDark = Color.parseColor("#44A768");

        workPaint.setColor(greenDark);
        workPaint.setTextAlign(Paint.Align.LEFT);

        Rect textRect = new Rect();

        String label = String.valueOf(range.getBgMin());
        workPaint.getTextBounds(label, 0, label.length(), textRect);

        float textY = rect.top;
        // Text bounds lie above the baseline, so exactCenterY is negative. Subtracting it moves
        // the baseline down by half the text height, which centers the label on the bgMin line; it
        // is then nudged up half a dp.
        textY -= textRect.exactCenterY();
        textY -= DimenUnit.dpToPx(1) / 2f;

        canvas.drawText(label,
                getRightX()+DimenUnit.dpToPx(10),
                textY, workPaint);


        label = String.valueOf(range.getBgMax());
        workPaint.getTextBounds(label, 0, label.length(), textRect);

        textY = rect.bottom;
        textY -= textRect.exactCenterY();
        // The bgMax label is centered the same way but nudged half a dp down instead.
        textY += DimenUnit.dpToPx(1) / 2f;

        canvas.drawText(label,
                getRightX()+DimenUnit.dpToPx(10),
                textY, workPaint);
    }

    void drawLabels(Canvas canvas, BGMTargetRange range) {

        Paint paint = new Paint();

        paint.setTextSize(TEXT_SIZE);

        paint.setTypeface(FontUtils.getDMSansRegular());
        paint.setColor(ResourceUtils.getColor(R.color.gray_color_22));

        if (getEntrySet() == null) return;

        paint.setTextAlign(Paint.Align.LEFT);

        for (int i = 0; i < entrySet.size(); i++) {

            Entry entry = entrySet.get(i);

            // For example, a target of 70 to 140 hides the 150 label, which is 10 away, but keeps
            // 100 and 50, which are 30 and 20 away from 70.
            if (isNear(entry.getDisplayValue(), range.getBgMin())
                || isNear(entry.getDisplayValue(), range.getBgMax())){
                continue;
            }

            int paddingLeft = (int) DimenUnit.dpToPx(10);
            // Value labels sit 10dp right of the plot's right edge, in the same column as the
            // target labels.
            int xPos = getRightX() + paddingLeft;

            Rect bounds = new Rect();
            String label = String.valueOf(entry.getDisplayValue());
            paint.getTextBounds(label, 0, label.length(), bounds);
            canvas.drawText(label,
                    xPos,
                    entrySet.get(i).getValue() - bounds.exactCenterY(), paint);
        }
    }

    void updateEntries(List results, float maxBgValue) {

        // A null list leaves the previous entries in place.
        if (results == null){
            return;
        }

        float CEILING = 50f;

        // maxValue is the top row's y: maxBgValue plus 50 plus TOP_SPACE, all added as pixels.
        float maxValue = maxBgValue + CEILING + TOP_SPACE;

        float minValue = BOTTOM_SPACE;

        float drawingHeight = graph.getHeight() - maxValue - minValue;
        // Five rows give four gaps. For example, an 800 px view with maxBgValue 200, TOP_SPACE 90
        // px and BOTTOM_SPACE 45 px gives maxValue 340 and drawingHeight 415, so rows fall every
        // 103.75 px from 340 to 755.
        float valSpace = drawingHeight / 4f;

        List<Entry> entrySet = new ArrayList<>();

        for(int i = 0; i < 5; i++){
            // i from 0 to 4 gives 250, 200, 150, 100 and 50, putting the highest value on the top
            // row.
            int value = (4-i) * MAIN_INTERVAL + MAIN_INTERVAL;

            float yVal = valSpace * i + maxValue;

            Entry entry = new Entry(value, yVal);

            entrySet.add(entry);
        }
        this.entrySet = entrySet;
    }

    public int getRightX() {
        return (int) (graph.getWidth() - BloodGlucoseGraphView.END_SPACE);
    }

    public int getLeftX() {
        float rightPadding = DimenUnit.dpToPx(1);
        // The left edge is 1dp in from START_SPACE, while the right edge stops END_SPACE short of
        // the view's width.
        return (int) (BloodGlucoseGraphView.START_SPACE + rightPadding);
    }
}
