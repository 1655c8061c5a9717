package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * blurView is kept as a plain View, so only View methods are reachable through it without a cast.
 */
public final class DiscoverBannerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View blurView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * tvDesc comes before tvName because arguments are ordered by field name.
     */
    private DiscoverBannerItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View blurView,
                                            @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
