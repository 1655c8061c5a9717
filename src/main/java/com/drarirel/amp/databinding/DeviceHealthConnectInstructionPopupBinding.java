/*
 * Holds the RelativeLayout root of a popup with one ImageView and four text views; the code that
 * shows the popup sets the texts and handles the image through these fields, and displays the root
 * from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DeviceHealthConnectInstructionPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain ImageView, so any click handling is attached to it directly rather than to a button
     * type.
     */
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvEnablePermissionsOnDrarirel;

    @NonNull
    public final TextView tvEnablePermissionsOnFit;

    @NonNull
    public final TextView tvHealthConnectAccess;

    @NonNull
    public final TextView tvTurnOnHealthConnectOnFit;

    /**
     * Private; stores the root and five children in parameter order, which matches the field
     * declarations, and none can be replaced later.
     */
    private DeviceHealthConnectInstructionPopupBinding(@NonNull RelativeLayout rootView,
                                                       @NonNull ImageView imgClose,
                                                       @NonNull TextView tvEnablePermissionsOnDrarirel,
                                                       @NonNull TextView tvEnablePermissionsOnFit,
                                                       @NonNull TextView tvHealthConnectAccess,
                                                       @NonNull TextView tvTurnOnHealthConnectOnFit) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvEnablePermissionsOnDrarirel = tvEnablePermissionsOnDrarirel;
        this.tvEnablePermissionsOnFit = tvEnablePermissionsOnFit;
        this.tvHealthConnectAccess = tvHealthConnectAccess;
        this.tvTurnOnHealthConnectOnFit = tvTurnOnHealthConnectOnFit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
