package com.drarirel.amp.feature_v2.uicomponent.program;

import androidx.appcompat.widget.AppCompatButton;

public class ProgramBorderButton extends AppCompatButton {
    /**
     * Protected, so only subclasses and this package can call it. It passes a null context and
     * null attributes.
     */
    protected ProgramBorderButton () {
        super (null, null);
    }
}
