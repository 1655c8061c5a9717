/*
 * Holds a CardView-rooted item with a BarChart and a TextView, both set by the constructor.
 * getRoot returns the root typed as CardView, so card properties can be set without a cast.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.barchart.BarChart;

public final class ProfileSummaryHabitItemLayoutBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    /**
     * BarChart here is the class from the project's uicomponent.barchart package, as the import
     * shows.
     */
    @NonNull
    public BarChart barChart;

    @NonNull
    public TextView tvHeader;

    private ProfileSummaryHabitItemLayoutBinding(@NonNull CardView rootView, @NonNull BarChart barChart,
            @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
