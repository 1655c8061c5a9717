// Stand-in for Material Components' MaterialDivider (material 1.5+, whose resources Debian's aapt 1 cannot link): a thin horizontal line.
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    public MaterialDivider(Context context) {
        this(context, null);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores the dividerColor, dividerThickness and inset attributes that Material reads, so only
     * a background sets the color.
     */
    public MaterialDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) setBackgroundColor(Color.argb(0x1F, 0, 0, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : thickness);
    }
}
