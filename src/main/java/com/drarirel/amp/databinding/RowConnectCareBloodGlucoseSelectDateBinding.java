/*
 * Holds references to a date selector row whose root is a ConstraintLayout. Its children are the
 * image views imvBack and imvNext, a LinearLayout llDate, and the text views tvLargeDate and
 * tvSmallDate. getRoot returns the root with its ConstraintLayout type.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Blood Glucose Select Date Binding class
 */
public final class RowConnectCareBloodGlucoseSelectDateBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView imvBack;

    @NonNull
    public ImageView imvNext;

    @NonNull
    public LinearLayout llDate;

    @NonNull
    public TextView tvLargeDate;

    @NonNull
    public TextView tvSmallDate;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
