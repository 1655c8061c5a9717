/*
 * Sets a plain view's background once, at construction, to the program's themed background color,
 * so it draws as a solid line or block.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarirel.amp.feature_v2.manager.ProgramManager;

public class ProgramLineView extends View {

    public ProgramLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyLineColor();
    }

    private void applyLineColor() {
        setBackgroundColor(ProgramManager.getInstance().getThemedBackgroundColor());
    }
}
