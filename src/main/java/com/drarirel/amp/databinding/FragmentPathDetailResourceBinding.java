/*
 * Exposes the path-detail resource screen's RecyclerView and its FrameLayout root, which getRoot
 * returns typed as FrameLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPathDetailResourceBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @NonNull
    public RecyclerView rvResource;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
