/*
 * Holds the ConstraintLayout root of a topics section with a RecyclerView, a ProgramTextView and a
 * title TextView.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class DiscoveryTopicsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as ProgramTextView rather than TextView, so methods of that class are reachable
     * without a cast.
     */
    @NonNull
    public final ProgramTextView tvEdit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the root and three children are stored as passed.
     */
    private DiscoveryTopicsLayoutBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull ProgramTextView tvEdit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
