/*
 * Holds a CardView root plus a LinearLayout, a second CardView, three ImageViews and two text
 * views. Callers set images and labels through the public fields and attach the card from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DiscoverPathItemLayoutBinding implements ViewBinding {
    /**
     * This is what getRoot returns; the public LinearLayout named rootView and the public cardView
     * are different views.
     */
    @NonNull
    private final CardView rootCardView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgCategory;

    @NonNull
    public final ImageView imgRevive;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPath;

    /**
     * Private; parameter order differs from field order, with the LinearLayout rootView coming
     * sixth, so arguments must be matched by type and position, not by field order.
     */
    private DiscoverPathItemLayoutBinding(@NonNull CardView rootCardView,
                                          @NonNull CardView cardView, @NonNull ImageView imgBackground,
                                          @NonNull ImageView imgCategory, @NonNull ImageView imgRevive,
                                          @NonNull LinearLayout rootView, @NonNull TextView tvName,
                                          @NonNull TextView tvPath) {
        this.rootCardView = rootCardView;
        this.cardView = cardView;
        this.imgBackground = imgBackground;
        this.imgCategory = imgCategory;
        this.imgRevive = imgRevive;
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPath = tvPath;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCardView;
    }

}
