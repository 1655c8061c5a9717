/*
 * Holds typed references to a layout whose root is a ScrollView, with title and description
 * TextViews, a ProgramPrimaryButton, container layouts and two nested card bindings.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class FragmentHpaExploreLayoutBinding implements ViewBinding {
    @NonNull
    private ScrollView rootView;

    @NonNull
    public ProgramPrimaryButton btnGoToResults;

    /**
     * cvActivity and cvPath share one binding class, ActivityPathCardItemBinding, and are binding
     * objects rather than views.
     */
    @NonNull
    public ActivityPathCardItemBinding cvActivity;

    @NonNull
    public ActivityPathCardItemBinding cvPath;

    @NonNull
    public TextView tvDesc;

    @NonNull
    public TextView tvTitle;

    @NonNull
    public RelativeLayout viewActivity;

    @NonNull
    public ConstraintLayout viewContents;

    @NonNull
    public RelativeLayout viewPath;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
