/*
 * Carries only the tracking date, vision and content of a win to be saved, and has no getters.
 */
package com.drarirel.amp.schema.wins;

import com.drarirel.amp.schema.vision.Vision;

public class WinSaveBody {

    private Vision vision;
    private String trackingDate;
    private WinDetail content;

    /**
     * The parameter order (date, vision, content) differs from the field order, so callers must
     * pass arguments accordingly.
     */
    public WinSaveBody(String trackingDate, Vision vision, WinDetail content) {
        this.trackingDate = trackingDate;
        this.vision = vision;
        this.content = content;
    }

}
