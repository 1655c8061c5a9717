/*
 * Holds only the root of a button row, which is a ProgramFillLinear; getRoot returns that field
 * with the narrower ProgramFillLinear type, so its own methods are reachable without a cast.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear;

/**
 * row Connect Care Blood Glucose Button Binding class
 */
public final class RowConnectCareBloodGlucoseButtonBinding implements ViewBinding {
    @NonNull
    private ProgramFillLinear rootView;

    @Override
    @NonNull
    public ProgramFillLinear getRoot() {
        return rootView;
    }
}
