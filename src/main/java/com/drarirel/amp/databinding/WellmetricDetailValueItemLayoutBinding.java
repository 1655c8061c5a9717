/*
 * Keeps references to eleven child views of a ConstraintLayout root: a BloodPressureChartView, a
 * ResultBar, a LinearLayout, an ImageView, five TextViews and two plain Views. The private
 * constructor assigns each public final field exactly once, so callers read the views directly and
 * the set never changes; getRoot returns the ConstraintLayout as ViewBinding requires.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public final class WellmetricDetailValueItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BloodPressureChartView bloodPressureChartView;

    /**
     * Declared as plain View, like topLine, so only the base View API is available without a cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView imgInfor;

    @NonNull
    public final LinearLayout llChart;

    @NonNull
    public final ResultBar resultBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvResultDesc;

    @NonNull
    public final TextView tvResultStatus;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final View topLine;

    /**
     * Eleven views follow the root, with five consecutive TextView parameters and two View
     * parameters at separate positions; a call that misorders arguments of the same type still
     * compiles and binds fields to the wrong views.
     */
    private WellmetricDetailValueItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull BloodPressureChartView bloodPressureChartView,
                                                   @NonNull View bottomLine, @NonNull ImageView imgInfor,
                                                   @NonNull LinearLayout llChart, @NonNull ResultBar resultBar, @NonNull TextView tvName,
                                                   @NonNull TextView tvResultDesc, @NonNull TextView tvResultStatus, @NonNull TextView tvUnit,
                                                   @NonNull TextView tvValue, @NonNull View topLine) {
        this.rootView = rootView;
        this.bloodPressureChartView = bloodPressureChartView;
        this.bottomLine = bottomLine;
        this.imgInfor = imgInfor;
        this.llChart = llChart;
        this.resultBar = resultBar;
        this.tvName = tvName;
        this.tvResultDesc = tvResultDesc;
        this.tvResultStatus = tvResultStatus;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
