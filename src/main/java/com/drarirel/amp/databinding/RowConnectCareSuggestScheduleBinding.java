/*
 * Holds a reference to a row with one text view, tvSuggest, under a root LinearLayout; getRoot
 * returns that root typed as LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Suggest Schedule Binding class
 */
public final class RowConnectCareSuggestScheduleBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvSuggest;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
