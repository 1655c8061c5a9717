/*
 * Binds a LinearLayout-free ConstraintLayout root to a Material TabLayout and a TextView; the
 * private constructor sets each final field once, callers read them directly, and getRoot returns
 * the ConstraintLayout to fulfil ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class WellmetricDetailGlucoseTrendItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This class only stores the reference; it adds no tabs or listeners.
     */
    @NonNull
    public final TabLayout tabChart;

    @NonNull
    public final TextView tvTitle;

    private WellmetricDetailGlucoseTrendItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull TabLayout tabChart, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tabChart = tabChart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
