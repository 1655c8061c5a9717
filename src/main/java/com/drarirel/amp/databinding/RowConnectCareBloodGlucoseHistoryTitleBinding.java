package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Blood Glucose History Title Binding class
 */
public final class RowConnectCareBloodGlucoseHistoryTitleBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * The root is the only view exposed; this binding has no child fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
