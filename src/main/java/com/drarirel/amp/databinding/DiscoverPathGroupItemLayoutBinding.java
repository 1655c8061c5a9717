/*
 * Holds the RelativeLayout root of a path group item with a plain blurView, an icon ImageView and
 * a title TextView.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DiscoverPathGroupItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View blurView;

    @NonNull
    public final ImageView imgCategoryIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; all four views are stored as given and stay fixed because the fields are final.
     */
    private DiscoverPathGroupItemLayoutBinding(@NonNull RelativeLayout rootView,
                                               @NonNull View blurView, @NonNull ImageView imgCategoryIcon,
                                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.imgCategoryIcon = imgCategoryIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
