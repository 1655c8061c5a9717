package com.drarirel.amp.uicomponent.span;

import com.drarirel.amp.utils.FontUtils;

/**
 * Draws the spanned text in DM Sans SemiBold.
 */
public class SemiBoldSpan extends CustomTypefaceSpan {

    public SemiBoldSpan() {
        super("", FontUtils.getDMSansSemiBold());
    }
}
