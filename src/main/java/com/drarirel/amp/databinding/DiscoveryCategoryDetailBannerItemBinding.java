/*
 * Holds the RelativeLayout root of a category detail banner with an ImageView and two text views,
 * one for a category name and one for a discovery type.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DiscoveryCategoryDetailBannerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvDiscoveryType;

    /**
     * Private; the four views are stored in final fields and never replaced.
     */
    private DiscoveryCategoryDetailBannerItemBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull ImageView imgClose,
                                                     @NonNull TextView tvCategoryName,
                                                     @NonNull TextView tvDiscoveryType) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvCategoryName = tvCategoryName;
        this.tvDiscoveryType = tvDiscoveryType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
