/*
 * Wraps a LinearLayout-rooted item whose only bound child is one AppCompatButton. The constructor
 * stores both, and getRoot returns the LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class PracticeStepScheduleCoachingItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * The only child reference kept, so anything done to this item's button goes through this
     * field.
     */
    @NonNull
    public AppCompatButton btnScheduleCoaching;

    private PracticeStepScheduleCoachingItemLayoutBinding(@NonNull LinearLayout rootView,
                                                          @NonNull AppCompatButton btnScheduleCoaching) {
        this.rootView = rootView;
        this.btnScheduleCoaching = btnScheduleCoaching;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
