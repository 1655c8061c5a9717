/*
 * Exposes a RecyclerView root and a separate rvSummary RecyclerView field; getRoot returns the
 * root typed as RecyclerView, so callers need no cast.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPathDetailSummaryBinding implements ViewBinding {

    @NonNull
    private RecyclerView rootView;

    @NonNull
    public RecyclerView rvSummary;

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
