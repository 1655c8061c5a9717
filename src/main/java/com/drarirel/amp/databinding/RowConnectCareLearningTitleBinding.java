/*
 * Holds a reference to a title row with one text view, tvTitle, under a ConstraintLayout root;
 * getRoot returns that root with its ConstraintLayout type.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * row Connect Care Learning Title Binding class
 */
public final class RowConnectCareLearningTitleBinding implements ViewBinding {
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
