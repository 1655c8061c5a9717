/*
 * Wraps a RelativeLayout root and a single WellmetricHistoryLineChart, both set once by the
 * private constructor and never reassigned; getRoot returns the RelativeLayout so the class
 * satisfies ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.wellmetricchart.WellmetricHistoryLineChart;

public final class WellmetricDetailHistoryChartItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's own chart class, so callers can use its methods without casting.
     */
    @NonNull
    public final WellmetricHistoryLineChart wellmetricHistoryChart;

    private WellmetricDetailHistoryChartItemLayoutBinding(@NonNull RelativeLayout rootView,
                                                          @NonNull WellmetricHistoryLineChart wellmetricHistoryChart) {
        this.rootView = rootView;
        this.wellmetricHistoryChart = wellmetricHistoryChart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
