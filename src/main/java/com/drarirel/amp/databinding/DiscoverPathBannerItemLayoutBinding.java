/*
 * Holds the RelativeLayout root of a path banner with a plain blurView, an ImageView and two text
 * views for a name and a description.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DiscoverPathBannerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so only general View properties can be set on it without a cast.
     */
    @NonNull
    public final View blurView;

    @NonNull
    public final ImageView imgCategory;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Private; stores the root and four children as passed.
     */
    private DiscoverPathBannerItemLayoutBinding(@NonNull RelativeLayout rootView,
                                                @NonNull View blurView, @NonNull ImageView imgCategory,
                                                @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.imgCategory = imgCategory;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
