/*
 * Holds a reference to a subheader row's root LinearLayout and its one text view, tvText; getRoot
 * returns the rootView field, narrowing the ViewBinding return type to LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Appointment Subheader Binding class
 */
public final class RowConnectCareAppointmentSubheaderBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
