package com.drarirel.amp.uicomponent.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets the letter spacing (in ems) of the spanned text, e.g. 0 to undo a spaced-out style on a
 * hint.
 */
public class LetterSpacingSpan extends MetricAffectingSpan {

    private final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
