/*
 * Holds a reference to a row that has one BloodGlucoseGraphView under a root LinearLayout; getRoot
 * returns the root, and graphView gives direct access to the graph without a lookup by id.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseGraphView;

/**
 * row Connect Care Blood Glucose Graph Binding class
 */
public final class RowConnectCareBloodGlucoseGraphBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public BloodGlucoseGraphView graphView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
