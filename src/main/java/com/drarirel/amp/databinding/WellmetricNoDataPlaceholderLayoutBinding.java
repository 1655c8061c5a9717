/*
 * Gathers a BlurView, an AppCompatButton and a RecyclerView under a FrameLayout root, storing each
 * in a public final field during the private constructor so the references stay fixed; getRoot
 * returns the FrameLayout to meet ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import eightbitlab.com.blurview.BlurView;

public final class WellmetricNoDataPlaceholderLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final AppCompatButton btnSchedule;

    /**
     * The binding holds only the RecyclerView reference; no adapter or layout manager is set in
     * this class.
     */
    @NonNull
    public final RecyclerView rvWellMetricsFakeData;

    private WellmetricNoDataPlaceholderLayoutBinding(@NonNull FrameLayout rootView,
                                                     @NonNull BlurView blurView, @NonNull AppCompatButton btnSchedule,
                                                     @NonNull RecyclerView rvWellMetricsFakeData) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.btnSchedule = btnSchedule;
        this.rvWellMetricsFakeData = rvWellMetricsFakeData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
