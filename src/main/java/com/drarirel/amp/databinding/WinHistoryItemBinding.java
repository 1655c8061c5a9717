/*
 * Wraps a MaterialCardView root with an ImageView and two TextViews, each stored once in a public
 * final field by the private constructor; getRoot returns the card itself, typed as
 * MaterialCardView, to satisfy ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class WinHistoryItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView circleEdit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWinContent;

    private WinHistoryItemBinding(@NonNull MaterialCardView rootView,
                                  @NonNull ImageView circleEdit, @NonNull TextView tvTime,
                                  @NonNull TextView tvWinContent) {
        this.rootView = rootView;
        this.circleEdit = circleEdit;
        this.tvTime = tvTime;
        this.tvWinContent = tvWinContent;
    }

    /**
     * Callers get card-specific methods on the root without casting because the override narrows
     * View to MaterialCardView.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

}
