/*
 * Binds a RelativeLayout-rooted layout to an ImageView and a MarkdownTextView, both set once in
 * the constructor. getRoot returns the RelativeLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class ReviveIntroductionQuestionBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView imgIntro;

    /**
     * Typed as MarkdownTextView, the same type as tvDesc in
     * PracticeSummaryDetailItemLayoutBinding, so code written against that type works on both
     * fields.
     */
    @NonNull
    public MarkdownTextView tvContent;

    private ReviveIntroductionQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIntro,
            @NonNull MarkdownTextView tvContent) {
        this.rootView = rootView;
        this.imgIntro = imgIntro;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
