/*
 * Pairs a device-list presenter that loads devices with a view that receives the loaded list to
 * display.
 */
package com.drarirel.amp.features.menu.device;

import com.drarirel.amp.schema.Device;

import java.util.List;

public class DeviceListContract {
    public interface Presenter{

        void loadDevices();
    }

    public interface View{

        void showDevices(List<Device> devices);
    }
}
