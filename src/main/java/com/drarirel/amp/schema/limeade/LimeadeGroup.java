/*
 * Adds a LimeadeSetting, held in a field named settings, to the maintenance fields inherited from
 * LimeadeBody.
 */
package com.drarirel.amp.schema.limeade;

public class LimeadeGroup extends LimeadeBody {
    private LimeadeSetting settings;

    public LimeadeSetting getSetting() {
        return settings;
    }
    public void setSetting(LimeadeSetting settings) {
        this.settings = settings;
    }
}
