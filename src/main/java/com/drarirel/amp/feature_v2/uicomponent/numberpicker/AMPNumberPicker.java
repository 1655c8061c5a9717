/*
 * Wraps the platform picker so that listeners receive this subclass rather than the base
 * NumberPicker. It also gives any EditText added as a child the app's medium font.
 */
package com.drarirel.amp.feature_v2.uicomponent.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.drarirel.amp.utils.FontUtils;

/**
 * The platform NumberPicker in the app font, with a change listener typed on this class.
 */
public class AMPNumberPicker extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(AMPNumberPicker picker, int oldVal, int newVal);
    }

    public AMPNumberPicker(Context context) {
        super(context);
    }

    public AMPNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMPNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This overloads the platform setter rather than overriding it. The given listener is wrapped
     * in a platform listener that passes this picker, so callers need no cast. Null removes any
     * listener.
     */
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        if (listener == null) {
            super.setOnValueChangedListener(null);
        } else {
            super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The child is added first and then styled; only EditText children are touched.
        super.addView(child, index, params);
        // The value being edited is the picker's inner EditText.
        if (child instanceof EditText) {
            ((EditText) child).setTypeface(FontUtils.getDMSansMedium());
        }
    }
}
