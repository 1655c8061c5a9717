/*
 * Styles a button once, at construction from XML attributes, by applying the accessible blue
 * treatment through ResourceUtils.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.drarirel.amp.utils.ResourceUtils;

public class ProgramFillButton extends AppCompatButton {

    public ProgramFillButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFillStyle();
    }

    private void applyFillStyle() {
        ResourceUtils.applyAccessibleBlue(this);
    }
}
