package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that draws a fixed suffix (the layout's app:suffix, e.g. "mg/dL") right after the
 * entered text.
 */
public class SuffixEditText extends AppCompatEditText {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final String suffix;

    public SuffixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String value = attrs != null ? attrs.getAttributeValue(APP_NAMESPACE, "suffix") : null;
        suffix = value != null ? value : "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn only after something was entered, so the hint stays alone.
        if (!suffix.isEmpty() && getText() != null && getText().length() > 0) {
            float x = getCompoundPaddingLeft() + getPaint().measureText(getText().toString()) + getPaint().measureText(" ");
            canvas.drawText(suffix, x, getBaseline(), getPaint());
        }
    }
}
