/*
 * Holds a LinearLayout root with a ProgramPrimaryButton and a deadline TextView, so one object
 * gives a screen both the button to wire and the text to fill.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class DetailActivityWmScreeningButtonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgramPrimaryButton btnScreeningOptions;

    @NonNull
    public final TextView tvDeadline;

    /**
     * Private; assigns the three views in the order given, and because the fields are final they
     * stay fixed for the life of the binding.
     */
    private DetailActivityWmScreeningButtonItemBinding(@NonNull LinearLayout rootView,
                                                       @NonNull ProgramPrimaryButton btnScreeningOptions,
                                                       @NonNull TextView tvDeadline) {
        this.rootView = rootView;
        this.btnScreeningOptions = btnScreeningOptions;
        this.tvDeadline = tvDeadline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
