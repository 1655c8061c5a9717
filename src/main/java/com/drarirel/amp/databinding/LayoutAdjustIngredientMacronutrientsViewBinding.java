package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients.MacronutrientsInputView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

/**
 * Typed references to the views of R.layout.layout_adjust_ingredient_macronutrients_view. Fields
 * are final and non-null once bind returns.
 */
public final class LayoutAdjustIngredientMacronutrientsViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final V2PrimaryRoundButton btnUseMacronutrients;

    @NonNull
    public final MacronutrientsInputView carbsInputView;

    @NonNull
    public final MacronutrientsInputView fatInputView;

    @NonNull
    public final MacronutrientsInputView fiberInputView;

    @NonNull
    public final MacronutrientsInputView proteinInputView;

    @NonNull
    public final Space verticalSpace;

    /**
     * The four MacronutrientsInputView arguments are positional: carbs, fat, fiber, protein,
     * matching the lookup order in bind.
     */
    private LayoutAdjustIngredientMacronutrientsViewBinding(@NonNull FrameLayout frameLayout, @NonNull V2PrimaryRoundButton v2PrimaryRoundButton, @NonNull MacronutrientsInputView macronutrientsInputView, @NonNull MacronutrientsInputView macronutrientsInputView2, @NonNull MacronutrientsInputView macronutrientsInputView3, @NonNull MacronutrientsInputView macronutrientsInputView4, @NonNull Space space) {
        this.rootView = frameLayout;
        this.btnUseMacronutrients = v2PrimaryRoundButton;
        this.carbsInputView = macronutrientsInputView;
        this.fatInputView = macronutrientsInputView2;
        this.fiberInputView = macronutrientsInputView3;
        this.proteinInputView = macronutrientsInputView4;
        this.verticalSpace = space;
    }

    @NonNull
    public static LayoutAdjustIngredientMacronutrientsViewBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the exception names the first id that could not be
        // found.
        int i = R.id.btnUseMacronutrients;
        // ViewBindings.findChildViewById searches only the children of the given view, never the
        // view itself. A root that is not a ViewGroup yields null and so fails the first lookup.
        V2PrimaryRoundButton v2PrimaryRoundButton = (V2PrimaryRoundButton) ViewBindings.findChildViewById(view, R.id.btnUseMacronutrients);
        if (v2PrimaryRoundButton != null) {
            i = R.id.carbsInputView;
            MacronutrientsInputView macronutrientsInputView = (MacronutrientsInputView) ViewBindings.findChildViewById(view, R.id.carbsInputView);
            if (macronutrientsInputView != null) {
                i = R.id.fatInputView;
                MacronutrientsInputView macronutrientsInputView2 = (MacronutrientsInputView) ViewBindings.findChildViewById(view, R.id.fatInputView);
                if (macronutrientsInputView2 != null) {
                    i = R.id.fiberInputView;
                    MacronutrientsInputView macronutrientsInputView3 = (MacronutrientsInputView) ViewBindings.findChildViewById(view, R.id.fiberInputView);
                    if (macronutrientsInputView3 != null) {
                        i = R.id.proteinInputView;
                        MacronutrientsInputView macronutrientsInputView4 = (MacronutrientsInputView) ViewBindings.findChildViewById(view, R.id.proteinInputView);
                        if (macronutrientsInputView4 != null) {
                            i = R.id.verticalSpace;
                            Space space = (Space) ViewBindings.findChildViewById(view, R.id.verticalSpace);
                            if (space != null) {
                                // The FrameLayout cast happens only after every child is found. A
                                // root of another type throws ClassCastException here.
                                return new LayoutAdjustIngredientMacronutrientsViewBinding((FrameLayout) view, v2PrimaryRoundButton, macronutrientsInputView, macronutrientsInputView2, macronutrientsInputView3, macronutrientsInputView4, space);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutAdjustIngredientMacronutrientsViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutAdjustIngredientMacronutrientsViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false. With z true, a null viewGroup throws NullPointerException at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.layout_adjust_ingredient_macronutrients_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
