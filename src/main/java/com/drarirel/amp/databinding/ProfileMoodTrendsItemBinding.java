/*
 * Binds a LinearLayout-rooted row to an ImageView, two TextViews and a second LinearLayout. The
 * constructor stores each once, they are exposed as public fields, and getRoot returns the outer
 * LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProfileMoodTrendsItemBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imgMoodStatus;

    @NonNull
    public TextView tvStatus;

    @NonNull
    public TextView tvTime;

    @NonNull
    public LinearLayout viewMoodEmptyToday;

    /**
     * tvStatus and tvTime are both TextViews, so their argument order is the only thing keeping
     * each bound to its own view.
     */
    private ProfileMoodTrendsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMoodStatus,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull LinearLayout viewMoodEmptyToday) {
        this.rootView = rootView;
        this.imgMoodStatus = imgMoodStatus;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.viewMoodEmptyToday = viewMoodEmptyToday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
