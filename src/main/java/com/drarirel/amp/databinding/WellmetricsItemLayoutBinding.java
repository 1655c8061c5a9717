/*
 * Binds a LinearLayout root to a second LinearLayout and two TextViews, each stored once in a
 * public final field by the private constructor; getRoot returns the root for ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WellmetricsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same type as the root but passed separately; nothing here requires the two to differ.
     */
    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvValue;

    private WellmetricsItemLayoutBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout mainView, @NonNull TextView tvDesc, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.tvDesc = tvDesc;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
