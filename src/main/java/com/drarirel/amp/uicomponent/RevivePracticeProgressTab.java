/*
 * Draws a horizontal row of equal-width bars, one per step, and fills the bars up to the current
 * step. setTotalStep rebuilds the bars, while setCurrentStep only recolours the existing ones.
 * Both end in updateBars, so they can be called in either order.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Step indicator of a practice: one bar per step, the steps up to the current one filled.
 */
public class RevivePracticeProgressTab extends LinearLayout {

    private static final int DONE_COLOR = Color.parseColor("#13889C");
    private static final int TODO_COLOR = Color.parseColor("#D8D8D8");

    private int totalStep;
    private int currentStep;

    public RevivePracticeProgressTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTotalStep(int totalStep) {
        // Negative counts are treated as 0, which leaves the row empty.
        this.totalStep = Math.max(0, totalStep);
        removeAllViews();
        // 4 dp high with 2 dp margins on each side, converted to pixels. For example, at density
        // 2.5 a bar is 10 px high with 5 px gaps.
        int height = Math.round(4 * getResources().getDisplayMetrics().density);
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < this.totalStep; i++) {
            View bar = new View(getContext());
            // Width 0 with weight 1 splits the row's width evenly among the bars.
            LayoutParams params = new LayoutParams(0, height, 1f);
            params.setMargins(gap, 0, gap, 0);
            addView(bar, params);
        }
        updateBars();
    }

    /** Fills the bars of steps 0 to currentStep (0-based). */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        updateBars();
    }

    private void updateBars() {
        for (int i = 0; i < getChildCount(); i++) {
            // Each bar gets its own drawable instance, so colouring one bar does not change the
            // others.
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(getResources().getDisplayMetrics().density * 2);
            // The comparison is inclusive: with currentStep 1, bars 0 and 1 are filled. A negative
            // step fills no bar.
            shape.setColor(i <= currentStep ? DONE_COLOR : TODO_COLOR);
            getChildAt(i).setBackground(shape);
        }
    }
}
