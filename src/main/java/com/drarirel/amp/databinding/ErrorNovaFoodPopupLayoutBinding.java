/*
 * Holds the FrameLayout root of a popup whose fields have the same names and types as
 * ErrorFoodPopupLayoutBinding: a stroke button, a round button, two LinearLayout containers, a
 * logo ImageView and two text views. Because the two classes are separate types, code written for
 * one binding cannot take the other without change.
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

public final class ErrorNovaFoodPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Paired with btnPositive below, which is a different button class, so each can be handled
     * with its own methods without a cast.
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
     * Private; the root and seven children are stored in parameter order and stay fixed as final
     * fields.
     */
    private ErrorNovaFoodPopupLayoutBinding(@NonNull FrameLayout rootView,
                                            @NonNull V2PrimaryStrokeButton btnNegative,
                                            @NonNull V2PrimaryRoundButton btnPositive,
                                            @NonNull LinearLayout containerButton,
                                            @NonNull LinearLayout containerTitle,
                                            @NonNull ImageView imgLogo, @NonNull TextView tvContent,
                                            @NonNull TextView tvTitle) {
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
