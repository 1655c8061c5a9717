/*
 * Keeps the device detail view and a context for the device load and remove calls, which the
 * activity makes with the device id.
 */
package com.drarirel.amp.features.menu.device;

import android.content.Context;

public class DeviceDetailPresenter implements DeviceDetailContract.Presenter {

    private DeviceDetailContract.View view;
    private Context context;

    /**
     * The arguments are view first, then context, which is the reverse of the account presenter.
     */
    public DeviceDetailPresenter(DeviceDetailContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadDevice(String deviceId) {

    }

    @Override
    public void removeDevice(String deviceId) {

    }

}
