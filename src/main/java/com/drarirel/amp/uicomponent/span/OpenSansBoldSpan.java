package com.drarirel.amp.uicomponent.span;

import com.drarirel.amp.utils.FontUtils;

/**
 * Draws the spanned text in the bold font that replaced Open Sans Bold.
 */
public class OpenSansBoldSpan extends CustomTypefaceSpan {

    public OpenSansBoldSpan() {
        super("", FontUtils.getDMSansBold());
    }
}
