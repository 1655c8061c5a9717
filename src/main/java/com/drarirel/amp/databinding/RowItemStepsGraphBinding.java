/*
 * Holds a LinearLayout root, a BarChart from the MPAndroidChart library, and a date TextView for
 * the steps-graph row. getRoot returns the rootView field as it stands.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

public final class RowItemStepsGraphBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * BarChart from the com.github.mikephil.charting library.
     */
    @NonNull
    public BarChart stepsChart;

    @NonNull
    public TextView tvDate;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
