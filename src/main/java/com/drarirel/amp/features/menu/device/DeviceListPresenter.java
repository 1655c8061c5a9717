/*
 * Answers a load request by handing its view a new, empty list, so the device screen shows no
 * rows.
 */
package com.drarirel.amp.features.menu.device;

import android.content.Context;

import java.util.ArrayList;

public class DeviceListPresenter implements DeviceListContract.Presenter {

    private DeviceListContract.View view;
    private Context context;

    public DeviceListPresenter(DeviceListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadDevices() {
        view.showDevices(new ArrayList());
    }
}
