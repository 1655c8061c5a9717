/*
 * Wraps a LinearLayout-rooted layout around one ProgressBar. The constructor sets both; callers
 * show the root from getRoot and drive the bar through the progressBar field.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ProgressBar progressBar;

    private ProgressBarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
