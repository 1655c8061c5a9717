/*
 * Holds references to a settings row under a root LinearLayout. It has a ProgramButton btSave,
 * three SuffixEditText inputs, a RelativeLayout rlTarget, two ProgramTextView reset labels and a
 * plain text view tvTo. getRoot returns the root typed as LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.SuffixEditText;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

/**
 * row Connect Care Blood Glucose Setting Item Binding class
 */
public final class RowConnectCareBloodGlucoseSettingItemBinding implements ViewBinding {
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

    /**
     * Unlike the LinearLayout root, this is a RelativeLayout, so layout params set on its children
     * must be RelativeLayout.LayoutParams.
     */
    @NonNull
    public RelativeLayout rlTarget;

    @NonNull
    public ProgramTextView tvResetGoal;

    @NonNull
    public ProgramTextView tvResetRange;

    @NonNull
    public TextView tvTo;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
