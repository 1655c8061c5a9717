/*
 * Exposes the path-step screen's views under a LinearLayout root: a LinearLayout named mainView
 * and a RecyclerView for practice content.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPathStepBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout mainView;

    @NonNull
    public RecyclerView rvPracticeContent;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
