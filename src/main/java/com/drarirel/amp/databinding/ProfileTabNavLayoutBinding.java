/*
 * Holds a ConstraintLayout-rooted tab item with one ImageView and one TextView, assigned in the
 * constructor. getRoot returns the root typed as ConstraintLayout, so constraint-specific calls
 * need no cast.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileTabNavLayoutBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView imgIcon;

    @NonNull
    public TextView tvTitle;

    private ProfileTabNavLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
