/*
 * Binds two MaterialCardViews and four TextViews under a LinearLayout root; the private
 * constructor assigns each public final field once so every reference stays fixed, and getRoot
 * returns the root typed as LinearLayout for the ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class WmDetailInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cvLearn;

    @NonNull
    public final MaterialCardView cvYouKnow;

    @NonNull
    public final TextView tvLearn;

    @NonNull
    public final TextView tvLearnContent;

    @NonNull
    public final TextView tvYouKnow;

    @NonNull
    public final TextView tvYouKnowContent;

    /**
     * Arguments come in two runs of one type, two cards then four TextViews, so a misordered call
     * within a run still compiles and quietly binds each field to another view; no argument is
     * checked.
     */
    private WmDetailInfoItemBinding(@NonNull LinearLayout rootView,
                                    @NonNull MaterialCardView cvLearn, @NonNull MaterialCardView cvYouKnow,
                                    @NonNull TextView tvLearn, @NonNull TextView tvLearnContent,
                                    @NonNull TextView tvYouKnow, @NonNull TextView tvYouKnowContent) {
        this.rootView = rootView;
        this.cvLearn = cvLearn;
        this.cvYouKnow = cvYouKnow;
        this.tvLearn = tvLearn;
        this.tvLearnContent = tvLearnContent;
        this.tvYouKnow = tvYouKnow;
        this.tvYouKnowContent = tvYouKnowContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
