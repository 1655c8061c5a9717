/*
 * Binds a LinearLayout-rooted layout to an AppCompatButton and an ImageView, both stored once in
 * the constructor. getRoot returns the outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class RevivePathCompletedSurveyLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * An AppCompatButton, the same type as the buttons in the other Revive bindings, so setup code
     * written against that type applies to all of them.
     */
    @NonNull
    public AppCompatButton btnEnrollPath;

    @NonNull
    public ImageView imgCategory;

    /**
     * Private, as is every binding constructor in this package, so instances can come only from
     * code inside this class.
     */
    private RevivePathCompletedSurveyLayoutBinding(@NonNull LinearLayout rootView,
                                                   @NonNull AppCompatButton btnEnrollPath,
                                                   @NonNull ImageView imgCategory) {
        this.rootView = rootView;
        this.btnEnrollPath = btnEnrollPath;
        this.imgCategory = imgCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
