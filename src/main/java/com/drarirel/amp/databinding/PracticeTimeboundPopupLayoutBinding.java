/*
 * Holds a LinearLayout-rooted popup layout's views: a plain View, an AMPButton, a CountDownView,
 * an ImageView, a RelativeLayout and a TextView. The constructor stores each once, callers fill
 * them through public fields, and the root from getRoot is what gets shown.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.CountDownView;

public final class PracticeTimeboundPopupLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * Typed as bare View, so only generic operations such as visibility, alpha or background apply
     * without a cast.
     */
    @NonNull
    public View blurView;

    @NonNull
    public AMPButton btnOk;

    @NonNull
    public CountDownView countDownView;

    @NonNull
    public ImageView imgBackground;

    /**
     * A RelativeLayout, which by type is always a different object from the LinearLayout root.
     */
    @NonNull
    public RelativeLayout rlPracticeHeaderContent;

    @NonNull
    public TextView tvNameGroup;

    private PracticeTimeboundPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull View blurView,
            @NonNull AMPButton btnOk, @NonNull CountDownView countDownView, @NonNull ImageView imgBackground,
            @NonNull RelativeLayout rlPracticeHeaderContent, @NonNull TextView tvNameGroup) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.btnOk = btnOk;
        this.countDownView = countDownView;
        this.imgBackground = imgBackground;
        this.rlPracticeHeaderContent = rlPracticeHeaderContent;
        this.tvNameGroup = tvNameGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
