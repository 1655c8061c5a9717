/*
 * Button whose background is recolored once, at construction, with the program's plain background
 * color through applyProgramColor, while ProgramButton's FILL type uses the themed background
 * color.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.ResourceUtils;

public class ProgramPrimaryButton extends AppCompatButton {

    public ProgramPrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPrimaryStyle();
    }

    private void applyPrimaryStyle() {
        ResourceUtils.applyProgramColor(this, ProgramManager.getInstance().getBackgroundColor());
    }
}
