/*
 * Binds a LinearLayout-rooted progress layout to a RelativeLayout, an AMPHorizontalProgressBar,
 * two TextViews and a plain View, all set once by the constructor. getRoot returns the outer
 * LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public final class ProgressCompleteLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public RelativeLayout rlDone;

    @NonNull
    public AMPHorizontalProgressBar statusProgress;

    @NonNull
    public TextView tvTotalCompleted;

    @NonNull
    public TextView tvTotalProgress;

    /**
     * Typed as bare View, so only generic operations such as background colour or visibility are
     * available without a cast.
     */
    @NonNull
    public View viewColor;

    /**
     * tvTotalCompleted and tvTotalProgress share the TextView type and sit next to each other in
     * the parameter list, so swapping them compiles silently.
     */
    private ProgressCompleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDone,
            @NonNull AMPHorizontalProgressBar statusProgress, @NonNull TextView tvTotalCompleted,
            @NonNull TextView tvTotalProgress, @NonNull View viewColor) {
        this.rootView = rootView;
        this.rlDone = rlDone;
        this.statusProgress = statusProgress;
        this.tvTotalCompleted = tvTotalCompleted;
        this.tvTotalProgress = tvTotalProgress;
        this.viewColor = viewColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
