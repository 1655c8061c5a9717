/*
 * Draws a fixed blood-pressure grid and marks one reading on it. The Y axis counts systolic in
 * steps of 10 from 110, one row per step, and the X axis maps diastolic 0 to 100 onto a percentage
 * of the view's width. onDraw stacks four L-shaped bands, drawing at full opacity the band whose
 * color equals colorStatus and fading the rest, then puts a circle at the stored reading.
 * setReading and setValue store and clamp a reading and post an invalidate, and onMeasure sizes
 * the height so one 10-unit step is as tall as it is wide.
 */
package com.drarirel.amp.uicomponent.bloodpressurechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.utils.TypefaceUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureChartView extends View {

    private final float SYSTOLIC_MAX_VALUE = 150f;
    private final float SYSTOLIC_MIN_VALUE = 110f;
    private final float DIASTOLIC_MAX_VALUE = 100f;
    private final float DIASTOLIC_MIN_VALUE = 40f;
    private final float STEP_VALUE = 10f;
    /**
     * Distance an out-of-range reading is pulled back inside its limit, so the marker sits within
     * the bands rather than on an edge.
     */
    private final float BUFFER_VALUE = 5;
    private final int ITEM_COUNT = 4;
    /**
     * Serves both as the left strip for systolic labels and the bottom strip for diastolic labels.
     */
    private final int TEXT_SPACING = UiUtil.dpToPx(25);

    private final String TEXT_COLOR = "#424242";
    private final String VALUE_COLOR = "#606060";

    private int colorStatus;
    private Paint barPaint;
    private Paint textPaint;
    private Rect textBounds;

    //Current state
    private float systolic;
    private float diastolic;

    public BloodPressureChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barPaint = new Paint();
        textPaint = new Paint();
        textBounds = new Rect();
    }

    private List<BloodPressureChartEntity> createSampleEntries() {
        List<BloodPressureChartEntity> entities = new ArrayList<>();

        entities.add(BloodPressureChartEntity.builder()
                .setSystolic(110)
                .setDiastolic(80)
                .setColor(WellMetricsManager.GREEN_COLOR).build());

        entities.add(BloodPressureChartEntity.builder()
                .setSystolic(120)
                .setDiastolic(80)
                .setColor(WellMetricsManager.YELLOW_COLOR).build());

        entities.add(BloodPressureChartEntity.builder()
                .setSystolic(130)
                .setDiastolic(90)
                .setColor(WellMetricsManager.ORANGE_RED_COLOR).build());

        entities.add(BloodPressureChartEntity.builder()
                .setSystolic(140)
                .setDiastolic(100)
                .setColor(WellMetricsManager.RED_COLOR).build());

        return entities;
    }

    private float getTextHeight(String text) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Half the text height, used to centre a label on a grid line; the int division truncates,
        // so a height of 15 gives 7.
        return textBounds.height() / 2;
    }


    private float percentToWidth(float percent) {
        // Maps a 0 to 100 value to an x position: diastolic 80 on a 1000px view gives 800.
        return (percent * getWidth()) / 100f;
    }

    private float valueToY(float value, float itemHeight) {
        // One step is equal to 10 value
        // Use as many steps as we support
        float step = (value - SYSTOLIC_MIN_VALUE) / STEP_VALUE;
        // Rows in onDraw use the same chartHeight base, so 110 lands on the bottom line and 150
        // four rows up; with chartHeight 400 and itemHeight 100, systolic 130 gives y 200.
        return getHeight() - TEXT_SPACING - step * itemHeight;
    }

    private float getTextWidth(String text) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Half the text width, so subtracting it from an x centres the text on that x.
        return textBounds.width() / 2;
    }

    private void initTextPaint() {
        textPaint.setColor(Color.parseColor(TEXT_COLOR));
        textPaint.setTextSize(UiUtil.spToPx(12));
        textPaint.setTypeface(TypefaceUtil.getRegularTypeface(getContext()));
    }

    private void setBarColor(int color) {
        barPaint.setColor(color);
        if (colorStatus == color) {
            // setColor also sets alpha, so alpha must be applied after it; the matching band stays
            // opaque and the others drop to 50 of 255.
            barPaint.setAlpha(255);
        } else {
            barPaint.setAlpha(50);
        }
    }

    /**
     * Set pair data, current state
     * @param systolic systolic value
     * @param diastolic diastolic value
     */
    public void setReading(float systolic, float diastolic, WellmetricStatus status) {
        // status must be non-null. A value of zero or less is kept as is, so onDraw draws no
        // marker; other values are clamped, so 160/35 becomes 145/45.
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.colorStatus = status.getColorStatus();

        // Fix out of bounds pair
        if (this.systolic > 0 && this.systolic <= SYSTOLIC_MIN_VALUE) {
            this.systolic = SYSTOLIC_MIN_VALUE + BUFFER_VALUE;
        }

        if (this.systolic >= SYSTOLIC_MAX_VALUE) {
            this.systolic = SYSTOLIC_MAX_VALUE - BUFFER_VALUE;
        }

        if (this.diastolic > 0 && this.diastolic <= DIASTOLIC_MIN_VALUE) {
            this.diastolic = DIASTOLIC_MIN_VALUE + BUFFER_VALUE;
        }

        if (this.diastolic >= DIASTOLIC_MAX_VALUE) {
            this.diastolic = DIASTOLIC_MAX_VALUE - BUFFER_VALUE;
        }

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        initTextPaint();

        int chartHeight = getHeight() - TEXT_SPACING;
        int itemHeight = chartHeight / ITEM_COUNT;

        // The bands come from this fixed list, rebuilt on every draw, with entry 0 as the bottom
        // row.
        List<BloodPressureChartEntity> entries = createSampleEntries();

        for (int i = 0; i < entries.size(); i++) {
            BloodPressureChartEntity entry = entries.get(i);

            String systolic = String.valueOf(entry.getSystolic());
            String diastolic = String.valueOf(entry.getDiastolic());

            // Row i runs from chartHeight − itemHeight × (i + 1) down to chartHeight − itemHeight
            // × i, and from the label strip to the entry's diastolic percent of the width.
            setBarColor(entry.getColor());

            // Draw bar
            canvas.drawRect(
                    TEXT_SPACING, // start X - left
                    chartHeight - (itemHeight * (i + 1)), // start Y - top
                    percentToWidth(entry.getDiastolic()), //end X - right
                    chartHeight - itemHeight * i, // end Y - bottom
                    barPaint
            );

            // From the third entry on, a strip one step (10%) wide hangs from the row down to the
            // chart bottom, forming the L; for 140/100 it spans 90% to 100% of the width.
            if (i > 1) {
                canvas.drawRect(
                        percentToWidth(entry.getDiastolic() - STEP_VALUE), //start X - left
                        chartHeight - itemHeight * i, // start Y - top
                        percentToWidth(entry.getDiastolic()), //end X - right
                        chartHeight, //end Y - bottom
                        barPaint
                );
            }

            // draw diastolic
            if (i < entries.size() - 1) {
                // The last entry gets no diastolic label; the others are centred on their band's
                // right edge, halfway down the bottom strip.
                canvas.drawText(
                        diastolic,
                        percentToWidth(entry.getDiastolic()) - getTextWidth(diastolic),
                        chartHeight + TEXT_SPACING / 2,
                        textPaint
                );
            }

            // Draw systolic
            if (i > 0) {
                float y = chartHeight - itemHeight * i;
                // The first entry gets no systolic label; entry i labels the line under row i, so
                // 120 sits between rows 0 and 1, shifted down by half its height to centre on it.
                canvas.drawText(systolic, 0, y + getTextHeight(systolic), textPaint);
            }
        }

        // Circle point
        if (this.systolic > 0 && this.diastolic > 0) {
            float x = percentToWidth(this.diastolic);
            float y = valueToY(this.systolic , itemHeight);
            // Draw circle
            barPaint.setColor(Color.WHITE);
            // Setting the color also replaces the faded alpha left by setBarColor, so the 6dp
            // white disc and the 4dp dot over it are opaque.
            canvas.drawCircle(x, y, UiUtil.dpToPx(6), barPaint);
            barPaint.setColor(Color.parseColor(VALUE_COLOR));
            canvas.drawCircle(x, y, UiUtil.dpToPx(4), barPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is not consulted: height is 40% of the width plus the label strip, so
        // width 1000 gives 400 + TEXT_SPACING and itemHeight equals 10% of the width.
        int height = (int) ((width * STEP_VALUE / 100f) * ITEM_COUNT + TEXT_SPACING);
        setMeasuredDimension(width, height);
    }

    public void setColorStatus(int colorStatus) {
        this.colorStatus = colorStatus;
        postInvalidate();
    }

    public void setValue(WellMetrics wellMetrics){
        // Only the first historical entry is read; with none, the earlier reading and colorStatus
        // stay. wellMetrics must be non-null.
        if (null != wellMetrics.getHistorical() && !wellMetrics.getHistorical().isEmpty()) {
            WellMetrics data = wellMetrics.getHistorical().get(0);
            this.systolic = data.getSystolic();
            this.diastolic = data.getDiastolic();
            this.colorStatus = data.getResultStatus().getColorStatus();
        }

        // Fix out of bounds pair
        if (this.systolic <= SYSTOLIC_MIN_VALUE) {
            this.systolic = SYSTOLIC_MIN_VALUE + BUFFER_VALUE;
        }

        if (this.systolic >= SYSTOLIC_MAX_VALUE) {
            this.systolic = SYSTOLIC_MAX_VALUE - BUFFER_VALUE;
        }

        if (this.diastolic <= DIASTOLIC_MIN_VALUE) {
            this.diastolic = DIASTOLIC_MIN_VALUE + BUFFER_VALUE;
        }

        if (this.diastolic >= DIASTOLIC_MAX_VALUE) {
            this.diastolic = DIASTOLIC_MAX_VALUE - BUFFER_VALUE;
        }

        postInvalidate();
    }
}
