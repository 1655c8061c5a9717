package com.drarirel.amp.uicomponent.wellmetricchart;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarirel.amp.R;

/**
 * The value popup of WellmetricHistoryLineChart: a small layout (value and date) that the chart
 * draws onto its own canvas above the touched dot.
 */
public class MarkerView {

    private final View content;
    private final TextView tvValue;
    private final TextView tvDate;

    public MarkerView(Context context, int layoutRes) {
        content = LayoutInflater.from(context).inflate(layoutRes, null, false);
        tvValue = content.findViewById(R.id.tvValue);
        tvDate = content.findViewById(R.id.tvDate);
        measure();
    }

    /** Shows the entry's value (in its colour) and date. */
    public void setValue(WellmetricChartEntity entity) {
        if (tvValue != null) {
            tvValue.setText(entity.getDisplayValue());
            tvValue.setTextColor(entity.getColor());
        }
        if (tvDate != null) {
            tvDate.setText(entity.getDate());
        }
        measure();
    }

    public int getWidth() {
        return content.getMeasuredWidth();
    }

    public int getHeight() {
        return content.getMeasuredHeight();
    }

    /** Draws the marker with its top-left corner at (x, y). */
    public void draw(Canvas canvas, float x, float y) {
        int save = canvas.save();
        canvas.translate(x, y);
        content.draw(canvas);
        canvas.restoreToCount(save);
    }

    private void measure() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(unspecified, unspecified);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
    }
}
