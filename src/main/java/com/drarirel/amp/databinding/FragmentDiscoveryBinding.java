/*
 * Holds typed references to the views of a layout with a LinearLayout root: an AppBarLayout, a
 * CollapsingToolbarLayout, an AMPSearchBar, an EditText, an overlay View, an
 * AppSwipeRefreshLayout, a RecyclerView and two TextViews. Callers read these public fields
 * directly, and getRoot serves the root to anything that expects a ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPSearchBar;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentDiscoveryBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public AppBarLayout appBar;

    @NonNull
    public EditText edHidden;

    @NonNull
    public ImageView imgSearch;

    @NonNull
    public RecyclerView rvPrograms;

    @NonNull
    public AMPSearchBar searchBar;

    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public View searchOverlay;

    @NonNull
    public AppSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public CollapsingToolbarLayout toolbar;

    @NonNull
    public TextView tvEmptyPath;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
