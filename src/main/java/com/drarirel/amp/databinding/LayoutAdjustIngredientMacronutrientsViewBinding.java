/*
 * Exposes the macronutrients view layout, a FrameLayout root with a button, four
 * MacronutrientsInputView children and a Space, all found by id. Unlike findViewById, the lookups
 * use ViewBindings.findChildViewById, which searches only below the root. The inflate overloads
 * inflate unattached, optionally add the root to parent, and pass it to bind, which throws a
 * NullPointerException naming the first id not found. All fields are final, so the references
 * cannot be reassigned after construction.
 */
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
 * Private constructor; only bind creates instances.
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
     * Stores the references as given; bind calls it only when all six lookups have succeeded.
     */
    private LayoutAdjustIngredientMacronutrientsViewBinding(@NonNull FrameLayout rootView, @NonNull V2PrimaryRoundButton btnUseMacronutrients, @NonNull MacronutrientsInputView carbsInputView, @NonNull MacronutrientsInputView fatInputView, @NonNull MacronutrientsInputView fiberInputView, @NonNull MacronutrientsInputView proteinInputView, @NonNull Space verticalSpace) {
        this.rootView = rootView;
        this.btnUseMacronutrients = btnUseMacronutrients;
        this.carbsInputView = carbsInputView;
        this.fatInputView = fatInputView;
        this.fiberInputView = fiberInputView;
        this.proteinInputView = proteinInputView;
        this.verticalSpace = verticalSpace;
    }

    @NonNull
    public static LayoutAdjustIngredientMacronutrientsViewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the first id that could not be
        // found.
        int id = R.id.btnUseMacronutrients;
        // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it asks each
        // child in order and returns the first match in that child's subtree, never the root
        // itself. A non-ViewGroup root therefore ends in the missing-view exception for this first
        // id.
        V2PrimaryRoundButton btnUseMacronutrients = (V2PrimaryRoundButton) ViewBindings.findChildViewById(rootView, R.id.btnUseMacronutrients);
        if (btnUseMacronutrients != null) {
            id = R.id.carbsInputView;
            // The carbs, fat, fiber and protein input views share the MacronutrientsInputView
            // cast; a view of another class under any of these ids throws ClassCastException.
            MacronutrientsInputView carbsInputView = (MacronutrientsInputView) ViewBindings.findChildViewById(rootView, R.id.carbsInputView);
            if (carbsInputView != null) {
                id = R.id.fatInputView;
                MacronutrientsInputView fatInputView = (MacronutrientsInputView) ViewBindings.findChildViewById(rootView, R.id.fatInputView);
                if (fatInputView != null) {
                    id = R.id.fiberInputView;
                    MacronutrientsInputView fiberInputView = (MacronutrientsInputView) ViewBindings.findChildViewById(rootView, R.id.fiberInputView);
                    if (fiberInputView != null) {
                        id = R.id.proteinInputView;
                        MacronutrientsInputView proteinInputView = (MacronutrientsInputView) ViewBindings.findChildViewById(rootView, R.id.proteinInputView);
                        if (proteinInputView != null) {
                            id = R.id.verticalSpace;
                            Space verticalSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.verticalSpace);
                            if (verticalSpace != null) {
                                // The root is cast to FrameLayout only after all six lookups pass.
                                return new LayoutAdjustIngredientMacronutrientsViewBinding((FrameLayout) rootView, btnUseMacronutrients, carbsInputView, fatInputView, fiberInputView, proteinInputView, verticalSpace);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutAdjustIngredientMacronutrientsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: nothing is attached and the root's layout_ attributes give no
        // LayoutParams.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutAdjustIngredientMacronutrientsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_adjust_ingredient_macronutrients_view, parent, false);
        if (attachToParent) {
            // addView runs before bind, so a failing bind leaves the view in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
