/*
 * Holds the list of supported devices. The setter stores the given list reference and the getter
 * returns that same reference.
 */
package com.drarirel.amp.schema.limeade;

import java.util.List;

public class DeviceSyncItem {
    private List<SupportedDevice> SupportedDevices;

    public List<SupportedDevice> getSupportedDevices() {
        return SupportedDevices;
    }

    public void setSupportedDevices(List<SupportedDevice> supportedDevices) {
        this.SupportedDevices = supportedDevices;
    }
}
