/*
 * Draws a linear container outlined in the program's border color, whose direct text and image
 * children are recolored to the program's resolved text color. The stroke is set once, at
 * construction. The child tint is applied again after every draw pass of this layout, so children
 * added later take the color on the next draw.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.ResourceUtils;

public class ProgramBorderLinear extends LinearLayout {

    public ProgramBorderLinear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBorder();
    }

    private void applyBorder() {
        ResourceUtils.setButtonStrokeColor(this, ProgramManager.getInstance().getBorderColor());
    }

    private void tintChildren() {
        int color = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor());
        // Only direct children are visited, so a TextView nested inside another layout keeps its
        // own color.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(color);
            } else if (getChildAt(i) instanceof ImageView) {
                ((ImageView) getChildAt(i)).setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tintChildren();
    }
}
