/*
 * Holds a LinearLayout-rooted resource item with two ImageViews, a second LinearLayout and two
 * TextViews, each assigned once by the constructor. getRoot returns the outer LinearLayout for the
 * parent list or container.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ResourceItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imgResourceImage;

    @NonNull
    public ImageView imgResourceType;

    @NonNull
    public LinearLayout mainView;

    @NonNull
    public TextView tvResourceName;

    @NonNull
    public TextView tvTime;

    /**
     * The parameters follow field order. The two ImageView arguments share a type, as do the two
     * TextView arguments, so a swap within either pair compiles without error.
     */
    private ResourceItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgResourceImage,
            @NonNull ImageView imgResourceType, @NonNull LinearLayout mainView, @NonNull TextView tvResourceName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgResourceImage = imgResourceImage;
        this.imgResourceType = imgResourceType;
        this.mainView = mainView;
        this.tvResourceName = tvResourceName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
