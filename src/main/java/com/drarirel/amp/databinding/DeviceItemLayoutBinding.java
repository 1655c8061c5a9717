/*
 * Holds the LinearLayout root of a device row with one ImageView and three text views, letting a
 * list adapter or screen set the image and all three labels through a single object.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DeviceItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDevice;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final TextView tvViewDetail;

    /**
     * Private; all five views are stored unchanged in final fields.
     */
    private DeviceItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDevice,
                                    @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus,
                                    @NonNull TextView tvViewDetail) {
        this.rootView = rootView;
        this.imgDevice = imgDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvViewDetail = tvViewDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
