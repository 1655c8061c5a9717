/*
 * Holds the RelativeLayout root of a detail top banner with an ImageView, a content TextView and a
 * V2HeaderView.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public final class DiscoveryDetailTopBannerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as V2HeaderView, so methods of that class are reachable from callers without a cast.
     */
    @NonNull
    public final V2HeaderView viewHeader;

    /**
     * Private; stores the four views unchanged.
     */
    private DiscoveryDetailTopBannerItemBinding(@NonNull RelativeLayout rootView,
                                                @NonNull ImageView imgClose, @NonNull TextView tvContent,
                                                @NonNull V2HeaderView viewHeader) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvContent = tvContent;
        this.viewHeader = viewHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
