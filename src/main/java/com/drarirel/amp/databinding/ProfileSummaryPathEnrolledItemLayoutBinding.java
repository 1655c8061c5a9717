/*
 * Binds a CardView-rooted item to a PieChartView, an AppCompatButton, a RelativeLayout and a
 * TextView, each stored once by the constructor. getRoot returns the CardView.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.piechart.PieChartView;

public final class ProfileSummaryPathEnrolledItemLayoutBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    /**
     * Named barChart but typed PieChartView. ProfileSummaryHabitItemLayoutBinding uses the same
     * name for a BarChart, so the field type, not the name, decides which methods apply.
     */
    @NonNull
    public PieChartView barChart;

    @NonNull
    public AppCompatButton btnScheduleCoaching;

    @NonNull
    public RelativeLayout chartWrapper;

    @NonNull
    public TextView tvHeader;

    private ProfileSummaryPathEnrolledItemLayoutBinding(@NonNull CardView rootView, @NonNull PieChartView barChart,
            @NonNull AppCompatButton btnScheduleCoaching, @NonNull RelativeLayout chartWrapper,
            @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.btnScheduleCoaching = btnScheduleCoaching;
        this.chartWrapper = chartWrapper;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
