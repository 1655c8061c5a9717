package com.drarirel.amp.uicomponent.span;

import com.drarirel.amp.utils.FontUtils;

/**
 * Draws the spanned text in the semi-bold font that replaced Open Sans SemiBold.
 */
public class OpenSansSemiBoldSpan extends CustomTypefaceSpan {

    public OpenSansSemiBoldSpan() {
        super("", FontUtils.getOpenSansSemiBoldFont());
    }
}
