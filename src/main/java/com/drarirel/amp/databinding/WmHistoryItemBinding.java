/*
 * Wraps a MaterialCardView, a RecyclerView and a WellmetricKeyView under a RelativeLayout root,
 * storing each in a public final field during the private constructor; getRoot returns the
 * RelativeLayout for the ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.WellmetricKeyView;
import com.google.android.material.card.MaterialCardView;

public final class WmHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView cvHistory;

    /**
     * The binding keeps only this reference; it attaches no adapter or layout manager, and a
     * RecyclerView lacking them shows no items.
     */
    @NonNull
    public final RecyclerView rvHistoryItem;

    @NonNull
    public final WellmetricKeyView wellmetricKey;

    private WmHistoryItemBinding(@NonNull RelativeLayout rootView,
                                 @NonNull MaterialCardView cvHistory, @NonNull RecyclerView rvHistoryItem,
                                 @NonNull WellmetricKeyView wellmetricKey) {
        this.rootView = rootView;
        this.cvHistory = cvHistory;
        this.rvHistoryItem = rvHistoryItem;
        this.wellmetricKey = wellmetricKey;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
