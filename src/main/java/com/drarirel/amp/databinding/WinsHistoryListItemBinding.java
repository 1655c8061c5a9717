/*
 * Holds a RelativeLayout root and one RecyclerView, both set once by the private constructor and
 * never reassigned; getRoot returns the root for ViewBinding, and the list view is reached through
 * its public final field.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WinsHistoryListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvHistory;

    private WinsHistoryListItemBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RecyclerView rvHistory) {
        this.rootView = rootView;
        this.rvHistory = rvHistory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
