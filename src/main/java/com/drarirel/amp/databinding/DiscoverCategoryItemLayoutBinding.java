package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as the banner item without tvDesc: a RelativeLayout root, a plain-View blurView and a
 * name label.
 */
public final class DiscoverCategoryItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View blurView;

    @NonNull
    public final TextView tvName;

    /**
     * Arguments after the root follow field-name order.
     */
    private DiscoverCategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
                                              @NonNull View blurView,
                                              @NonNull TextView tvName) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
