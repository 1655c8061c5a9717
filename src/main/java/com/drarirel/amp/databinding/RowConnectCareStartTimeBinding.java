/*
 * Holds references to a row whose root LinearLayout contains a LinearLayout ll45Minutes and a
 * ProgramTextView tvText; getRoot returns the root field typed as LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

/**
 * row Connect Care Start Time Binding class
 */
public final class RowConnectCareStartTimeBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout ll45Minutes;

    @NonNull
    public ProgramTextView tvText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
