/*
 * Holds typed references to the path-commitment screen's views: a RecyclerView for paths and a
 * swipe-to-refresh wrapper, under a LinearLayout root that getRoot returns.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentPathCommitmentBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public RecyclerView rvPath;

    @NonNull
    public AppSwipeRefreshLayout swipeRefreshLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
