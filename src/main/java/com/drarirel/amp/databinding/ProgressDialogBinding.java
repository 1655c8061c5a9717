/*
 * Holds a RelativeLayout-rooted layout with one ProgressBar, stored by the constructor. getRoot
 * returns the RelativeLayout for callers to attach or show.
 */
package com.drarirel.amp.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    /**
     * Named progressBar1, unlike the progressBar field in ProgressBarBinding, so code handling
     * both bindings must use each field name as it stands.
     */
    @NonNull
    public ProgressBar progressBar1;

    private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar1) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
