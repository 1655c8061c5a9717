/*
 * Collects an AppCompatButton and four TextViews under a LinearLayout root, storing each in a
 * public final field during the private constructor so the references are fixed for the binding's
 * life; getRoot returns the root typed as LinearLayout, meeting the ViewBinding contract without a
 * cast.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class WellmetricDetailInfoItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnTryItOut;

    @NonNull
    public final TextView tvLearn;

    @NonNull
    public final TextView tvLearnContent;

    @NonNull
    public final TextView tvYouNow;

    @NonNull
    public final TextView tvYouNowContent;

    /**
     * Four of the six arguments are TextViews, so a call that swaps tvLearn with tvYouNow compiles
     * but binds each field to the other view.
     */
    private WellmetricDetailInfoItemLayoutBinding(@NonNull LinearLayout rootView,
                                                  @NonNull AppCompatButton btnTryItOut, @NonNull TextView tvLearn,
                                                  @NonNull TextView tvLearnContent, @NonNull TextView tvYouNow,
                                                  @NonNull TextView tvYouNowContent) {
        this.rootView = rootView;
        this.btnTryItOut = btnTryItOut;
        this.tvLearn = tvLearn;
        this.tvLearnContent = tvLearnContent;
        this.tvYouNow = tvYouNow;
        this.tvYouNowContent = tvYouNowContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
