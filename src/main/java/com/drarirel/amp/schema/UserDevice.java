/*
 * Holds a device's name, push-style token, UUID and platform, filled only through setters; the
 * enabled flag starts as true and no method here changes it.
 */
package com.drarirel.amp.schema;

public class UserDevice {
    private String deviceName;
    private String deviceToken;
    private String deviceUUID;
    private String platform;
    private boolean enabled = true;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
