/*
 * Holds a LinearLayout-rooted program item with a FrameLayout, two ImageViews, a second
 * LinearLayout, a ProgressBar and a TextView. The constructor stores each once, and getRoot
 * returns the outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgramItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public FrameLayout flCategory;

    @NonNull
    public ImageView imgAttribute;

    @NonNull
    public ImageView imgProgramImage;

    @NonNull
    public LinearLayout mainView;

    /**
     * A plain android.widget.ProgressBar rather than the AMPHorizontalProgressBar that
     * PracticeItemLayoutBinding and ProgressCompleteLayoutBinding hold, so ProgressBar methods
     * such as setProgress and setMax apply directly.
     */
    @NonNull
    public ProgressBar progressBar;

    @NonNull
    public TextView tvProgramName;

    /**
     * imgAttribute and imgProgramImage are both ImageView, so their order in the call alone
     * decides which field gets which view.
     */
    private ProgramItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCategory,
            @NonNull ImageView imgAttribute, @NonNull ImageView imgProgramImage, @NonNull LinearLayout mainView,
            @NonNull ProgressBar progressBar, @NonNull TextView tvProgramName) {
        this.rootView = rootView;
        this.flCategory = flCategory;
        this.imgAttribute = imgAttribute;
        this.imgProgramImage = imgProgramImage;
        this.mainView = mainView;
        this.progressBar = progressBar;
        this.tvProgramName = tvProgramName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
