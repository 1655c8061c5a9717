package com.drarirel.amp.uicomponent.span;

import com.drarirel.amp.utils.FontUtils;

/**
 * Draws the spanned text in DM Sans Bold.
 */
public class BoldSpan extends CustomTypefaceSpan {

    public BoldSpan() {
        super("", FontUtils.getDMSansBold());
    }
}
