/*
 * Holds references to a device row: a root LinearLayout, two LinearLayout children llClose and
 * llContent, and a ProgramBorderLinear llDevice. getRoot returns the root field typed as
 * LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramBorderLinear;

/**
 * row Connect Care Blood Glucose Device Binding class
 */
public final class RowConnectCareBloodGlucoseDeviceBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout llClose;

    @NonNull
    public LinearLayout llContent;

    @NonNull
    public ProgramBorderLinear llDevice;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
