/*
 * Fixed text styles, each pairing a DM Sans weight from FontUtils with a size; the typefaces are
 * fetched once, when the enum class is first loaded.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.graphics.Typeface;

import com.drarirel.amp.utils.FontUtils;

import lombok.Getter;

public enum ProgramTypography {
    CAPTION(FontUtils.getDMSansBold(), 12),
    CAPTION_REGULAR(FontUtils.getDMSansRegular(), 12),
    LABEL(FontUtils.getDMSansRegular(), 16),
    BUTTON(FontUtils.getDMSansSemiBold(), 16),
    BODY(FontUtils.getDMSansRegular(), 16),
    H1(FontUtils.getDMSansSemiBold(), 32),
    H2(FontUtils.getDMSansSemiBold(), 24),
    H3(FontUtils.getDMSansSemiBold(), 20),
    H4(FontUtils.getDMSansSemiBold(), 16),;

    @Getter
    private int textSize;

    @Getter
    private Typeface typeface;

    ProgramTypography(Typeface typeface, int textSize) {
        this.typeface = typeface;
        this.textSize = textSize;
    }
}
