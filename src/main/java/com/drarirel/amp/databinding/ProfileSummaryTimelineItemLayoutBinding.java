/*
 * Wraps a CardView-rooted item with a TextView and a RecyclerView, both set once in the
 * constructor. The RecyclerView shows nothing until the caller supplies an adapter and a layout
 * manager, and getRoot returns the CardView.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileSummaryTimelineItemLayoutBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    @NonNull
    public RecyclerView rvTimeLine;

    @NonNull
    public TextView tvHeader;

    private ProfileSummaryTimelineItemLayoutBinding(@NonNull CardView rootView, @NonNull RecyclerView rvTimeLine,
            @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.rvTimeLine = rvTimeLine;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
