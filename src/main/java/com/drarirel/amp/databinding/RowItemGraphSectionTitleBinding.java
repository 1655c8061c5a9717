/*
 * Holds a LinearLayout root and a tvTitle TextView for the graph section-title row. getRoot
 * returns whatever rootView holds.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no constructor, inflate or bind of its own. Its non-final fields are not assigned anywhere
 * in this class.
 */
public final class RowItemGraphSectionTitleBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
