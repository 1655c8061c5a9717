/*
 * Holds the RelativeLayout root of an action detail item with a CardView, two text views for an
 * action name and a point value, and a plain View named viewColor.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DiscoveryActionDetailItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView tvActionName;

    @NonNull
    public final TextView tvPoint;

    /**
     * Typed as plain View, so only general View properties such as background can be set on it
     * without a cast.
     */
    @NonNull
    public final View viewColor;

    /**
     * Private; the root and four children are stored as passed.
     */
    private DiscoveryActionDetailItemBinding(@NonNull RelativeLayout rootView,
                                             @NonNull CardView cardView, @NonNull TextView tvActionName,
                                             @NonNull TextView tvPoint, @NonNull View viewColor) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvActionName = tvActionName;
        this.tvPoint = tvPoint;
        this.viewColor = viewColor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
