/*
 * Pairs a RelativeLayout root with a single RecyclerView, each fixed in a final field by the
 * private constructor; getRoot exposes the root as ViewBinding requires, and the binding itself
 * sets no adapter on the list.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WmBioMarkerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvRecommended;

    private WmBioMarkerItemBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RecyclerView rvRecommended) {
        this.rootView = rootView;
        this.rvRecommended = rvRecommended;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
