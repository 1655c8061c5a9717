/*
 * Holds typed references to one layout's views, a LinearLayout root with three ImageViews and two
 * TextViews, so callers read them as fields instead of looking them up by id.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentDiscoverPathBannerBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView_;

    @NonNull
    public ImageView imgBackground;

    @NonNull
    public ImageView imgCategory;

    @NonNull
    public ImageView imgRevive;

    /**
     * A separate field from the private rootView_; getRoot returns rootView_, not this one.
     */
    @NonNull
    public LinearLayout rootView;

    @NonNull
    public TextView tvPath;

    @NonNull
    public TextView tvPathName;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }
}
