package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.antonyt.infiniteviewpager.InfiniteViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Pairs an InfiniteViewPager with a CircleIndicator. This binding only stores them and links
 * neither to the other.
 */
public final class DiscoverSlidingBannerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final InfiniteViewPager viewpager;

    /**
     * indicator precedes viewpager because arguments follow field-name order.
     */
    private DiscoverSlidingBannerItemLayoutBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull CircleIndicator indicator,
                                                   @NonNull InfiniteViewPager viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
