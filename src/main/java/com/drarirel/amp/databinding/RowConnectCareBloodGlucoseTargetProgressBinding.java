/*
 * Holds references to a target progress row under a root LinearLayout. It has three
 * BloodGlucoseInfoView slots, a ConstraintLayout clClucose, an image view, LinearLayouts
 * llGlucoseValue and llRange, and a PercentTargetView. There are also a ProgramFillLinear
 * llNewEntry and text views for readings, date-time, glucose value and unit. getRoot returns the
 * root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.PercentTargetView;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseInfoView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear;

/**
 * row Connect Care Blood Glucose Target Progress Binding class
 */
public final class RowConnectCareBloodGlucoseTargetProgressBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * bgivFirst, bgivSecond and bgivThird share the BloodGlucoseInfoView type, so the same code
     * can fill any of the three.
     */
    @NonNull
    public BloodGlucoseInfoView bgivFirst;

    @NonNull
    public BloodGlucoseInfoView bgivSecond;

    @NonNull
    public BloodGlucoseInfoView bgivThird;

    @NonNull
    public ConstraintLayout clClucose;

    @NonNull
    public ImageView ivGlucose;

    @NonNull
    public LinearLayout llGlucoseValue;

    /**
     * Typed as ProgramFillLinear rather than a plain LinearLayout, so that class's methods are
     * reachable without a cast.
     */
    @NonNull
    public ProgramFillLinear llNewEntry;

    @NonNull
    public LinearLayout llRange;

    @NonNull
    public PercentTargetView ptvTargetView;

    @NonNull
    public TextView tv2Readings;

    @NonNull
    public TextView tvDateTime;

    @NonNull
    public TextView tvGlucoseUnit;

    @NonNull
    public TextView tvGlucoseValue;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
