/*
 * Keeps references to eleven child views of a RelativeLayout root: a BloodPressureChartView, a
 * MaterialCardView, an ImageView, a LinearLayout, a ResultBar and six TextViews. The private
 * constructor assigns every public final field exactly once, so callers read the views directly
 * and the set stays fixed for the binding's life; getRoot returns the RelativeLayout, narrowing
 * View, as ViewBinding requires.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;
import com.google.android.material.card.MaterialCardView;

public final class WmDetailValueItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's BloodPressureChartView, so its own methods are reachable without a cast;
     * this class configures nothing on it.
     */
    @NonNull
    public final BloodPressureChartView bloodPressureChartView;

    @NonNull
    public final MaterialCardView cvChart;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final LinearLayout llChart;

    @NonNull
    public final ResultBar resultBar;

    @NonNull
    public final TextView tvBloodGlucoseType;

    @NonNull
    public final TextView tvDateMostRecent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMostRecent;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValue;

    /**
     * The last six parameters are all TextViews, so a call that misorders any of them compiles and
     * binds fields to the wrong views; nothing here checks for null.
     */
    private WmDetailValueItemBinding(@NonNull RelativeLayout rootView,
                                     @NonNull BloodPressureChartView bloodPressureChartView,
                                     @NonNull MaterialCardView cvChart, @NonNull ImageView imgInfo, @NonNull LinearLayout llChart,
                                     @NonNull ResultBar resultBar, @NonNull TextView tvBloodGlucoseType,
                                     @NonNull TextView tvDateMostRecent, @NonNull TextView tvDesc,
                                     @NonNull TextView tvMostRecent, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.bloodPressureChartView = bloodPressureChartView;
        this.cvChart = cvChart;
        this.imgInfo = imgInfo;
        this.llChart = llChart;
        this.resultBar = resultBar;
        this.tvBloodGlucoseType = tvBloodGlucoseType;
        this.tvDateMostRecent = tvDateMostRecent;
        this.tvDesc = tvDesc;
        this.tvMostRecent = tvMostRecent;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
