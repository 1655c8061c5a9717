/*
 * Button that applies a fixed look at construction: a drawable background, white text and a 16sp
 * text size. These run after super has applied the XML attributes, so they replace any XML values
 * for the same properties.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.drarirel.amp.R;

public class AMPButton extends Button {
    Context context;
    public AMPButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyStyle();
    }

    private void applyStyle() {
        setBackgroundResource(R.drawable.main_button_background);
        setTextColor(ContextCompat.getColor(context, R.color.white));
        // SP units make the size follow the user's font scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }
}
