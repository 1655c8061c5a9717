/*
 * Holds a LinearLayout-rooted item with a second LinearLayout, a MoodLineChart and a TextView, all
 * set once by the constructor. getRoot returns the outer LinearLayout for the parent container.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.MoodLineChart;

public final class ProfileMoodGraphItemBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public LinearLayout llExpand;

    /**
     * Typed as MoodLineChart, so its chart-specific methods need no cast.
     */
    @NonNull
    public MoodLineChart moodLineChart;

    @NonNull
    public TextView tvExpand;

    private ProfileMoodGraphItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExpand,
            @NonNull MoodLineChart moodLineChart, @NonNull TextView tvExpand) {
        this.rootView = rootView;
        this.llExpand = llExpand;
        this.moodLineChart = moodLineChart;
        this.tvExpand = tvExpand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
