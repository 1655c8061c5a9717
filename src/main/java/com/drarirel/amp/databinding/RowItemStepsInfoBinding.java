/*
 * Holds a medal ImageView and four TextViews for the steps-info row, under a LinearLayout root.
 * getRoot returns the rootView field, typed as LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * No constructor, inflate or bind is declared. The fields are mutable and are not set within this
 * class.
 */
public final class RowItemStepsInfoBinding implements ViewBinding {
    @NonNull
    public ImageView ivMedal;

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvBestLabel;

    @NonNull
    public TextView tvDate;

    @NonNull
    public TextView tvStepCount;

    @NonNull
    public TextView tvStepsLabel;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
