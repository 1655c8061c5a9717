/*
 * Holds a reference to a row with one RecyclerView under a root LinearLayout; getRoot returns the
 * root, and recyclerView lets the caller set its adapter and layout manager directly.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Blood Glucose Settings Binding class
 */
public final class RowConnectCareBloodGlucoseSettingsBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public RecyclerView recyclerView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
