/*
 * Holds references to a row's root LinearLayout and three LinearLayout children named llChat,
 * llSchedule and rlHeader; getRoot returns the rootView field with its LinearLayout type, so
 * callers need no cast.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Appointment Header Binding class
 */

public final class RowConnectCareAppointmentHeaderBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout llChat;

    @NonNull
    public LinearLayout llSchedule;

    @NonNull
    public LinearLayout rlHeader;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
