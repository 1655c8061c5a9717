/*
 * Binds a LinearLayout-rooted popup layout to its single TextView, so a caller can set that text
 * and show the root returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PracticeCompletedPopupBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvPracticeName;

    private PracticeCompletedPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPracticeName) {
        this.rootView = rootView;
        this.tvPracticeName = tvPracticeName;
    }

    /**
     * Returns the same LinearLayout that was passed to the constructor and never builds a new
     * view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
