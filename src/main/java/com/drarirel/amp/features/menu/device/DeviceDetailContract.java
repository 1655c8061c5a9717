/*
 * Declares the device detail presenter's two calls, each taking the device id, while the view side
 * declares no callbacks.
 */
package com.drarirel.amp.features.menu.device;

public class DeviceDetailContract {
    public interface View {
    }
    public interface Presenter {
        void loadDevice(String deviceId);
        void removeDevice(String deviceId);
    }
}
