/*
 * Wraps a device-connection row with a linear-layout root holding a close container, a content
 * container and a bordered device container. inflate builds the row layout and calls bind. bind
 * finds the three children by id in turn and builds the binding only after all are found;
 * otherwise it throws with the missing id's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramBorderLinear;

public final class RowMyDataDetailDeviceConnectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ProgramBorderLinear llDevice;

    private RowMyDataDetailDeviceConnectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llClose, @NonNull LinearLayout llContent,
            @NonNull ProgramBorderLinear llDevice) {
        this.rootView = rootView;
        this.llClose = llClose;
        this.llContent = llContent;
        this.llDevice = llDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflation never attaches, so bind receives the row root; when attachToParent is true, the
     * root is added to parent afterwards, which requires parent to be non-null.
     */
    @NonNull
    public static RowMyDataDetailDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_data_detail_device_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyDataDetailDeviceConnectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order llClose, llContent, llDevice decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.llClose;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llDevice;
            ProgramBorderLinear llDevice = ViewBindings.findChildViewById(rootView, id);
            if (llDevice == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, matching the root field's type; any other root
            // type throws ClassCastException here.
            return new RowMyDataDetailDeviceConnectionBinding((LinearLayout) rootView, llClose, llContent,
                    llDevice);
        }
        // Turns the id from the failed lookup into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
