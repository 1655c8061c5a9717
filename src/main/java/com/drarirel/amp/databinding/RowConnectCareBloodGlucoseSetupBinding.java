/*
 * Holds references to a setup row under a root LinearLayout: a ProgramButton btSave, three
 * SuffixEditText inputs etFromBG, etRangeGoal and etToBG, and a text view tvTo. getRoot returns
 * the root with its LinearLayout type.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.SuffixEditText;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

/**
 * row Connect Care Blood Glucose Setup Binding class
 */
public final class RowConnectCareBloodGlucoseSetupBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ProgramButton btSave;

    @NonNull
    public SuffixEditText etFromBG;

    @NonNull
    public SuffixEditText etRangeGoal;

    @NonNull
    public SuffixEditText etToBG;

    @NonNull
    public TextView tvTo;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
