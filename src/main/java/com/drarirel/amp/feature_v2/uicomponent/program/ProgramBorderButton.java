package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

public class ProgramBorderButton extends AppCompatButton {
    /**
     * Protected, so only subclasses and this package can call it. It passes the given context
     * and null attributes.
     */
    protected ProgramBorderButton (Context context) {
        super (context, null);
    }
}
