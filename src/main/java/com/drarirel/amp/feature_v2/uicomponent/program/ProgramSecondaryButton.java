/*
 * Button whose outline color and text color come from the shared ProgramManager singleton, so it
 * shows the program's colors from the moment it is inflated.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.ResourceUtils;

/**
 * Secondary button themed with the program's border and text colors.
 */
public class ProgramSecondaryButton extends AppCompatButton {

    public ProgramSecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colors are read once, in the constructor; the button does not restyle itself if
        // ProgramManager later reports other colors.
        applyStyle();
    }

    private void applyStyle() {
        ResourceUtils.setButtonStrokeColor(this, ProgramManager.getInstance().getBorderColor());
        setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
    }
}
