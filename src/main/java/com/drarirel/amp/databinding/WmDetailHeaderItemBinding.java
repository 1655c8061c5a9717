/*
 * Keeps an ImageView and a TextView together with their RelativeLayout root in public final fields
 * assigned once by the private constructor; getRoot returns the RelativeLayout, a narrower type
 * than View, to meet ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WmDetailHeaderItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvTitleType;

    private WmDetailHeaderItemBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView imgClose, @NonNull TextView tvTitleType) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvTitleType = tvTitleType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
