/*
 * Holds a LinearLayout-rooted popup with an AppCompatButton, two ImageViews and a TextView, all
 * set once in the constructor. getRoot returns the outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ReviveEnrollPopupBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public AppCompatButton btnOpenRevivePractice;

    /**
     * A plain ImageView, unlike the CircleImageView held in the field of the same name in
     * ReviveCompletedPopupBinding, so circle clipping is not part of this field's type.
     */
    @NonNull
    public ImageView imgCategory;

    @NonNull
    public ImageView imgRevive;

    @NonNull
    public TextView tvTitle;

    /**
     * imgCategory and imgRevive are both ImageView, so their argument order alone keeps each bound
     * to the right view.
     */
    private ReviveEnrollPopupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOpenRevivePractice,
            @NonNull ImageView imgCategory, @NonNull ImageView imgRevive, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOpenRevivePractice = btnOpenRevivePractice;
        this.imgCategory = imgCategory;
        this.imgRevive = imgRevive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
