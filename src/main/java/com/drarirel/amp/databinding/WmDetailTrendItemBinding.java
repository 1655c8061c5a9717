/*
 * Collects a MaterialCardView, a TabLayout, two TextViews and a WellmetricHistoryLineChart under a
 * RelativeLayout root. The private constructor assigns each public final field once, so callers
 * read the views directly and the references never change; getRoot returns the RelativeLayout to
 * satisfy ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.wellmetricchart.WellmetricHistoryLineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class WmDetailTrendItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView cvHistory;

    /**
     * Only the reference is stored; the binding adds no tabs or selection listener.
     */
    @NonNull
    public final TabLayout tabChart;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvUnitBloodPressure;

    @NonNull
    public final WellmetricHistoryLineChart wellmetricHistoryChart;

    /**
     * The two TextView parameters sit side by side, so swapping them compiles and binds each field
     * to the other's view.
     */
    private WmDetailTrendItemBinding(@NonNull RelativeLayout rootView,
                                     @NonNull MaterialCardView cvHistory, @NonNull TabLayout tabChart,
                                     @NonNull TextView tvHeader, @NonNull TextView tvUnitBloodPressure,
                                     @NonNull WellmetricHistoryLineChart wellmetricHistoryChart) {
        this.rootView = rootView;
        this.cvHistory = cvHistory;
        this.tabChart = tabChart;
        this.tvHeader = tvHeader;
        this.tvUnitBloodPressure = tvUnitBloodPressure;
        this.wellmetricHistoryChart = wellmetricHistoryChart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
