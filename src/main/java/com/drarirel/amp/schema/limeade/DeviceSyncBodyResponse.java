package com.drarirel.amp.schema.limeade;

/**
 * Partner answer about the devices that can sync a challenge; the body holds them.
 */
public class DeviceSyncBodyResponse extends LimeadeResponse {
    private DeviceSyncBody body;

    public DeviceSyncBody getBody() {
        return body;
    }
}
