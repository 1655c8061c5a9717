// Stand-in for PageIndicatorView: a row of dots, the selected one in piv_selectedColor and the others in piv_unselectedColor.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float padding;
    private int selectedColor = Color.parseColor("#33B5E5");
    private int unselectedColor = Color.parseColor("#DDDDDD");
    private int count = 3;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        padding = 8 * density;
        // Only piv_selectedColor, piv_unselectedColor and piv_count are read, so the library's
        // piv_radius and piv_padding attributes are ignored and the dots stay at 6dp radius with
        // 8dp spacing.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("piv_selectedColor".equals(name)) selectedColor = color(attrs, i, selectedColor);
            else if ("piv_unselectedColor".equals(name)) unselectedColor = color(attrs, i, unselectedColor);
            else if ("piv_count".equals(name)) count = attrs.getAttributeIntValue(i, count);
        }
    }

    private int color(AttributeSet attrs, int index, int fallback) {
        int resource = attrs.getAttributeResourceValue(index, 0);
        return resource != 0 ? getContext().getColor(resource) : attrs.getAttributeIntValue(index, fallback);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * padding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * 2 * radius + Math.max(0, count - 1) * padding;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + padding;
        }
    }
}
