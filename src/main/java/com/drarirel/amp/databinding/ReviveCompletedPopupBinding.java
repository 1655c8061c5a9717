/*
 * Binds a LinearLayout-rooted popup to an AppCompatButton, a CircleImageView and two TextViews,
 * each stored once by the constructor. getRoot returns the LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReviveCompletedPopupBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public AppCompatButton btnOpenPath;

    /**
     * Typed as CircleImageView from the hdodenhof circleimageview library, which draws its image
     * clipped to a circle. The imgCategory fields in ReviveEnrollPopupBinding and
     * RevivePathCompletedSurveyLayoutBinding are plain ImageView instead.
     */
    @NonNull
    public CircleImageView imgCategory;

    @NonNull
    public TextView tvSuggestionPathName;

    @NonNull
    public TextView tvTitle;

    private ReviveCompletedPopupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOpenPath,
            @NonNull CircleImageView imgCategory, @NonNull TextView tvSuggestionPathName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOpenPath = btnOpenPath;
        this.imgCategory = imgCategory;
        this.tvSuggestionPathName = tvSuggestionPathName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
