/*
 * Collects an ImageView, a RecyclerView and a TextView under a LinearLayout root in public final
 * fields filled once by the private constructor; getRoot returns the LinearLayout to satisfy
 * ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WellmetricsHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgWellMetricsIcon;

    /**
     * Only the reference is kept; this class sets no adapter, and a RecyclerView without one lays
     * out no items.
     */
    @NonNull
    public final RecyclerView rvValue;

    @NonNull
    public final TextView tvWellMetricsName;

    private WellmetricsHeaderLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView imgWellMetricsIcon, @NonNull RecyclerView rvValue,
                                           @NonNull TextView tvWellMetricsName) {
        this.rootView = rootView;
        this.imgWellMetricsIcon = imgWellMetricsIcon;
        this.rvValue = rvValue;
        this.tvWellMetricsName = tvWellMetricsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
