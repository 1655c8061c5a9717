/*
 * Holds a CardView root plus a FrameLayout, a background ImageView and two text views for a name
 * and a step count.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DiscoverPracticeItemLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this CardView; the public FrameLayout field named rootView is a different
     * view, not the binding's root.
     */
    @NonNull
    private final CardView rootCardView;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStepCount;

    /**
     * Private; stores the card root and the four children as passed in final fields.
     */
    private DiscoverPracticeItemLayoutBinding(@NonNull CardView rootCardView,
                                              @NonNull FrameLayout rootView, @NonNull ImageView imgBackground,
                                              @NonNull TextView tvName, @NonNull TextView tvStepCount) {
        this.rootCardView = rootCardView;
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.tvName = tvName;
        this.tvStepCount = tvStepCount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCardView;
    }

}
