/*
 * Holds references to a LinearLayout-rooted item layout and twelve views inside it, among them a
 * CountDownView and an AMPHorizontalProgressBar, so one item can be filled without id lookups. Two
 * fields have root-like names: the private rootView_ is what getRoot returns, while the public
 * rootView is a FrameLayout.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.CountDownView;

public final class PracticeItemLayoutBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this name apart from the public rootView field. This
     * LinearLayout, not the FrameLayout, is the binding's root.
     */
    @NonNull
    private LinearLayout rootView_;

    @NonNull
    public View blurView;

    @NonNull
    public View borderView;

    @NonNull
    public CountDownView countDownView;

    @NonNull
    public ImageView imgDone;

    @NonNull
    public ImageView imgResourceImage;

    @NonNull
    public LinearLayout llTimeBound;

    /**
     * Despite its name, this is not the object getRoot returns. Its FrameLayout type differs from
     * the LinearLayout root, so the two are always distinct objects, and changing this one's
     * visibility does not change the root's.
     */
    @NonNull
    public FrameLayout rootView;

    @NonNull
    public AMPHorizontalProgressBar statusProgress;

    @NonNull
    public TextView tvPracticeName;

    @NonNull
    public TextView tvPracticeTitle;

    @NonNull
    public TextView tvStepCount;

    @NonNull
    public TextView tvUnavailable;

    /**
     * The two roots arrive as separate parameters, rootView_ first and rootView eighth. Mixing
     * them up fails to compile only because their types differ, while swapping same-typed pairs
     * such as the two ImageViews or the four TextViews would compile.
     */
    private PracticeItemLayoutBinding(@NonNull LinearLayout rootView_, @NonNull View blurView, @NonNull View borderView,
            @NonNull CountDownView countDownView, @NonNull ImageView imgDone, @NonNull ImageView imgResourceImage,
            @NonNull LinearLayout llTimeBound, @NonNull FrameLayout rootView,
            @NonNull AMPHorizontalProgressBar statusProgress, @NonNull TextView tvPracticeName,
            @NonNull TextView tvPracticeTitle, @NonNull TextView tvStepCount, @NonNull TextView tvUnavailable) {
        this.rootView_ = rootView_;
        this.blurView = blurView;
        this.borderView = borderView;
        this.countDownView = countDownView;
        this.imgDone = imgDone;
        this.imgResourceImage = imgResourceImage;
        this.llTimeBound = llTimeBound;
        this.rootView = rootView;
        this.statusProgress = statusProgress;
        this.tvPracticeName = tvPracticeName;
        this.tvPracticeTitle = tvPracticeTitle;
        this.tvStepCount = tvStepCount;
        this.tvUnavailable = tvUnavailable;
    }

    /**
     * Returns rootView_, so callers attach the outer LinearLayout rather than the FrameLayout
     * field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

}
