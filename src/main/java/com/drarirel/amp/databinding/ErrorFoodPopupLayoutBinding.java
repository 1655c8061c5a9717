/*
 * Holds the FrameLayout root of a popup with two buttons of different types, a
 * V2PrimaryStrokeButton and a V2PrimaryRoundButton, two LinearLayout containers, a logo ImageView
 * and two text views. The code that shows the popup fills the texts and wires both buttons through
 * these fields, then displays the root from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

public final class ErrorFoodPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The two buttons have different classes, so code handling them separately can call methods
     * specific to each type without a cast.
     */
    @NonNull
    public final V2PrimaryStrokeButton btnNegative;

    @NonNull
    public final V2PrimaryRoundButton btnPositive;

    @NonNull
    public final LinearLayout containerButton;

    @NonNull
    public final LinearLayout containerTitle;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the root and seven children are stored as passed and never reassigned.
     */
    private ErrorFoodPopupLayoutBinding(@NonNull FrameLayout rootView,
                                        @NonNull V2PrimaryStrokeButton btnNegative,
                                        @NonNull V2PrimaryRoundButton btnPositive,
                                        @NonNull LinearLayout containerButton,
                                        @NonNull LinearLayout containerTitle, @NonNull ImageView imgLogo,
                                        @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.containerButton = containerButton;
        this.containerTitle = containerTitle;
        this.imgLogo = imgLogo;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
