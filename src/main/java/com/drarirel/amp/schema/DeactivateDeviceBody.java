/*
 * Request body that carries only a device token, set once in the constructor.
 */
package com.drarirel.amp.schema;

public class DeactivateDeviceBody {
    private String deviceToken;

    public DeactivateDeviceBody(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
