/*
 * Holds typed references to a layout rooted in a LinearLayout: a Toolbar, an ImageView, an
 * AppSwipeRefreshLayout, a RecyclerView and a nested placeholder binding, with getRoot returning
 * the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imgRearrange;

    /**
     * A nested binding object, not a View.
     */
    @NonNull
    public HomePagePlaceholderBinding placeholder;

    @NonNull
    public RecyclerView rvSummaries;

    @NonNull
    public AppSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public Toolbar toolbar;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
