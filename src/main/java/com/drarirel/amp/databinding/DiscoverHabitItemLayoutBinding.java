/*
 * Holds a CardView root plus a FrameLayout, a background ImageView and two text views, so callers
 * can set the image and both labels through a single object.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DiscoverHabitItemLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this CardView, not the public FrameLayout field named rootView; code that
     * needs the outermost view must call getRoot.
     */
    @NonNull
    private final CardView rootCardView;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvName;

    /**
     * Private; stores the card root and the four children as passed in final fields.
     */
    private DiscoverHabitItemLayoutBinding(@NonNull CardView rootCardView,
                                           @NonNull FrameLayout rootView, @NonNull ImageView imgBackground,
                                           @NonNull TextView tvMode, @NonNull TextView tvName) {
        this.rootCardView = rootCardView;
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.tvMode = tvMode;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCardView;
    }

}
