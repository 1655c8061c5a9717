/*
 * Holds two ImageViews, ivBack and ivExpand, and a tvTitle TextView for the steps-header row,
 * under a ConstraintLayout root. getRoot returns that root field.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no constructor or factory methods, so its fields keep whatever values are stored in
 * them.
 */
public final class RowItemStepsHeaderBinding implements ViewBinding {
    @NonNull
    public ImageView ivBack;

    @NonNull
    public ImageView ivExpand;

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
