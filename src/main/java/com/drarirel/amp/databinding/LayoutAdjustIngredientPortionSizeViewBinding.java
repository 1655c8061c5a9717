package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

/**
 * Typed references to the views of R.layout.layout_adjust_ingredient_portion_size_view. Fields are
 * final and set once in the constructor.
 */
public final class LayoutAdjustIngredientPortionSizeViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final V2PrimaryRoundButton btnUsePortionSize;

    @NonNull
    public final AMPNumberPicker npFraction;

    @NonNull
    public final AMPNumberPicker npInteger;

    @NonNull
    public final AMPNumberPicker npUnitName;

    private LayoutAdjustIngredientPortionSizeViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull V2PrimaryRoundButton v2PrimaryRoundButton, @NonNull AMPNumberPicker aMPNumberPicker, @NonNull AMPNumberPicker aMPNumberPicker2, @NonNull AMPNumberPicker aMPNumberPicker3) {
        this.rootView = constraintLayout;
        this.btnUsePortionSize = v2PrimaryRoundButton;
        this.npFraction = aMPNumberPicker;
        this.npInteger = aMPNumberPicker2;
        this.npUnitName = aMPNumberPicker3;
    }

    @NonNull
    public static LayoutAdjustIngredientPortionSizeViewBinding bind(@NonNull View view) {
        // i holds the id being looked up, so a failure reports the first missing view in the order
        // btnUsePortionSize, npFraction, npInteger, npUnitName.
        int i = R.id.btnUsePortionSize;
        // findChildViewById searches the root's children but not the root itself, so the root
        // cannot match this id.
        V2PrimaryRoundButton v2PrimaryRoundButton = (V2PrimaryRoundButton) ViewBindings.findChildViewById(view, R.id.btnUsePortionSize);
        if (v2PrimaryRoundButton != null) {
            i = R.id.npFraction;
            AMPNumberPicker aMPNumberPicker = (AMPNumberPicker) ViewBindings.findChildViewById(view, R.id.npFraction);
            if (aMPNumberPicker != null) {
                i = R.id.npInteger;
                AMPNumberPicker aMPNumberPicker2 = (AMPNumberPicker) ViewBindings.findChildViewById(view, R.id.npInteger);
                if (aMPNumberPicker2 != null) {
                    i = R.id.npUnitName;
                    AMPNumberPicker aMPNumberPicker3 = (AMPNumberPicker) ViewBindings.findChildViewById(view, R.id.npUnitName);
                    if (aMPNumberPicker3 != null) {
                        return new LayoutAdjustIngredientPortionSizeViewBinding((ConstraintLayout) view, v2PrimaryRoundButton, aMPNumberPicker, aMPNumberPicker2, aMPNumberPicker3);
                    }
                }
            }
        }
        // Reached only after a null lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutAdjustIngredientPortionSizeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutAdjustIngredientPortionSizeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached. It is added only when z is true, and then viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_adjust_ingredient_portion_size_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
