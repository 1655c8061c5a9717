/*
 * Exposes the profile-summary list and a SwipeRefreshLayout field; the root is also a
 * SwipeRefreshLayout, kept in a separate private field and returned by getRoot.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentProfileSummaryBinding implements ViewBinding {

    @NonNull
    private SwipeRefreshLayout rootView;

    @NonNull
    public RecyclerView rvProfileSummary;

    @NonNull
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
