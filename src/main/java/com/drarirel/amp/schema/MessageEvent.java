/*
 * Carries an app version string and a force-update flag, set through the constructor or Lombok
 * builder and read-only afterwards.
 */
package com.drarirel.amp.schema;

import lombok.Builder;

@Builder
public class MessageEvent {
    private String versionApp;
    private boolean isForeUpdate;

    public MessageEvent(String versionApp, boolean isForeUpdate) {
        this.versionApp = versionApp;
        this.isForeUpdate = isForeUpdate;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public boolean isForeUpdate() {
        return isForeUpdate;
    }
}
