/*
 * Binds a MaterialCardView root to one plain View and three TextViews; the private constructor
 * fixes every reference once, callers read the public final fields directly, and getRoot returns
 * the card so the type meets the ViewBinding contract.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class VisionHistoryCardItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed only as View, so callers get just the base View API here unless they cast.
     */
    @NonNull
    public final View imgLineView;

    @NonNull
    public final TextView tvGoal;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvTime;

    private VisionHistoryCardItemBinding(@NonNull MaterialCardView rootView, @NonNull View imgLineView,
                                         @NonNull TextView tvGoal, @NonNull TextView tvReason, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgLineView = imgLineView;
        this.tvGoal = tvGoal;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

}
