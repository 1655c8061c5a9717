/*
 * Keeps a program name and branding settings, and turns the branding's accent color string into an
 * Android color int, with a fixed fallback color.
 */
package com.drarirel.amp.schema.limeade;

import android.graphics.Color;

import com.drarirel.amp.utils.StringUtil;

public class LimeadeSetting {
    private String program_name;
    private LimeadeBranding branding;

    public String getProgram_name() {
        return program_name;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public LimeadeBranding getBranding() {
        return branding;
    }

    public void setBranding(LimeadeBranding branding) {
        this.branding = branding;
    }

    /**
     * A null or empty accent string falls back to the fixed color; any other string goes to
     * Color.parseColor, which throws IllegalArgumentException if it is not a color it can parse.
     */
    public int getLimeadeColor() {
        String hexCode = getBranding().getLink_and_accent_color();
        if (!StringUtil.isNullOrEmpty(hexCode)) return Color.parseColor(hexCode);
        return Color.parseColor("#D92C27");
    }
}
