/*
 * Ties the portion size view layout, a ConstraintLayout root with a button and three number
 * pickers, to final typed fields. bind finds the views with ViewBindings.findChildViewById, which
 * searches the root's children and never the root itself. It throws a NullPointerException naming
 * the first id it misses. The inflate overloads inflate unattached, optionally add the root to
 * parent, and call bind.
 */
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

    /**
     * Private; bind calls it only after all four lookups succeed.
     */
    private LayoutAdjustIngredientPortionSizeViewBinding(@NonNull ConstraintLayout rootView, @NonNull V2PrimaryRoundButton btnUsePortionSize, @NonNull AMPNumberPicker npFraction, @NonNull AMPNumberPicker npInteger, @NonNull AMPNumberPicker npUnitName) {
        this.rootView = rootView;
        this.btnUsePortionSize = btnUsePortionSize;
        this.npFraction = npFraction;
        this.npInteger = npInteger;
        this.npUnitName = npUnitName;
    }

    @NonNull
    public static LayoutAdjustIngredientPortionSizeViewBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so a failure reports the first missing view in the order
        // btnUsePortionSize, npFraction, npInteger, npUnitName.
        int id = R.id.btnUsePortionSize;
        // If rootView is not a ViewGroup, findChildViewById returns null and bind reports this
        // first id as missing.
        V2PrimaryRoundButton btnUsePortionSize = (V2PrimaryRoundButton) ViewBindings.findChildViewById(rootView, R.id.btnUsePortionSize);
        if (btnUsePortionSize != null) {
            id = R.id.npFraction;
            // npFraction, npInteger and npUnitName are all cast to AMPNumberPicker; another class
            // under any of these ids throws ClassCastException.
            AMPNumberPicker npFraction = (AMPNumberPicker) ViewBindings.findChildViewById(rootView, R.id.npFraction);
            if (npFraction != null) {
                id = R.id.npInteger;
                AMPNumberPicker npInteger = (AMPNumberPicker) ViewBindings.findChildViewById(rootView, R.id.npInteger);
                if (npInteger != null) {
                    id = R.id.npUnitName;
                    AMPNumberPicker npUnitName = (AMPNumberPicker) ViewBindings.findChildViewById(rootView, R.id.npUnitName);
                    if (npUnitName != null) {
                        // The ConstraintLayout cast on the root happens only after all four views
                        // were found.
                        return new LayoutAdjustIngredientPortionSizeViewBinding((ConstraintLayout) rootView, btnUsePortionSize, npFraction, npInteger, npUnitName);
                    }
                }
            }
        }
        // The message holds the package:type/entry name of the id that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutAdjustIngredientPortionSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutAdjustIngredientPortionSizeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. It is added only when attachToParent is true, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.layout_adjust_ingredient_portion_size_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so on failure the view stays in parent.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root passed to bind.
        return this.rootView;
    }
}
