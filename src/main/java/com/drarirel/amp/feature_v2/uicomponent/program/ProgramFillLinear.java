/*
 * Gives a linear layout a background recolored with the program's background color through
 * ResourceUtils.applyProgramColor. This is done once, at construction, so later color changes are
 * not picked up.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.ResourceUtils;

public class ProgramFillLinear extends LinearLayout {

    public ProgramFillLinear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFillBackground();
    }

    private void applyFillBackground() {
        ResourceUtils.applyProgramColor(this, ProgramManager.getInstance().getBackgroundColor());
    }
}
