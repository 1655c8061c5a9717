/*
 * Wraps a LinearLayout-rooted section with a TextView and a RecyclerView, both assigned in the
 * constructor. The caller must give the RecyclerView an adapter and a layout manager before it
 * lists anything, then attaches the root from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileMoodSectionItemBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public RecyclerView recyclerView;

    @NonNull
    public TextView tvTitle;

    private ProfileMoodSectionItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
