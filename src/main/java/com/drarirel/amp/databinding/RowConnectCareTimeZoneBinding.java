/*
 * Holds a reference to a row with one text view, tvText, under a root LinearLayout; getRoot
 * returns the root field.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Time Zone Binding class
 */
public final class RowConnectCareTimeZoneBinding implements ViewBinding {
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
