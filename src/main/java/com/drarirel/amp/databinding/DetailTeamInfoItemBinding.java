/*
 * Holds the ConstraintLayout root of a team info item and eight child views: a
 * ProgramSecondaryButton, two plain Views, a LinearLayout, a RelativeLayout and three text views.
 * Callers fill, show and hide these through the public final fields, and getRoot hands the root to
 * whatever container displays it.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class DetailTeamInfoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgramSecondaryButton btnInvite;

    /**
     * line1 and line2 are typed as plain View, so without a cast only general View properties such
     * as visibility or background can be set on them.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llWarning;

    @NonNull
    public final RelativeLayout rlInvite;

    @NonNull
    public final TextView tvTeamFull;

    @NonNull
    public final TextView tvTeammate;

    @NonNull
    public final TextView tvWarning;

    /**
     * Private; the root and all eight children are stored as passed and never reassigned.
     */
    private DetailTeamInfoItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ProgramSecondaryButton btnInvite, @NonNull View line1,
                                      @NonNull View line2, @NonNull LinearLayout llWarning,
                                      @NonNull RelativeLayout rlInvite, @NonNull TextView tvTeamFull,
                                      @NonNull TextView tvTeammate, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.line1 = line1;
        this.line2 = line2;
        this.llWarning = llWarning;
        this.rlInvite = rlInvite;
        this.tvTeamFull = tvTeamFull;
        this.tvTeammate = tvTeammate;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
