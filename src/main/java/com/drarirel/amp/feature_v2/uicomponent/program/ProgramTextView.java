/*
 * Text view that takes ProgramManager's text color when inflated, with a faded copy of that color
 * shown while the view is disabled.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import com.drarirel.amp.feature_v2.manager.ProgramManager;

/**
 * Text view colored with the program's text color, dimmed when disabled.
 */
public class ProgramTextView extends AppCompatTextView {
    public ProgramTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextColor();
    }

    private void applyTextColor() {
        int textColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor());
        // Android uses the first state set that matches, so the disabled entry has to come before
        // the empty default set, which matches every state; alpha 80 out of 255 leaves disabled
        // text at about 31% opacity.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{}  // default
                },
                new int[]{
                        ColorUtils.setAlphaComponent(textColor, 80),
                        textColor
                }
        );
        setTextColor(colorStateList);
    }
}
