/*
 * Holds a ConstraintLayout root and one WellmetricKeyView, each set once by the private
 * constructor; getRoot returns the root so the class satisfies ViewBinding, and callers reach the
 * key view through its public final field.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.WellmetricKeyView;

public final class WellmetricDetailKeyItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WellmetricKeyView wellmetricKey;

    private WellmetricDetailKeyItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull WellmetricKeyView wellmetricKey) {
        this.rootView = rootView;
        this.wellmetricKey = wellmetricKey;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
