/*
 * Wraps a layout whose root is itself a ToggleChip; there are no child views to look up, so the
 * binding holds only the root. inflate inflates it unattached, adds it to parent when asked, and
 * wraps it through bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.tag.ToggleChip;

public final class InsetToggleChipBinding implements ViewBinding {
    @NonNull
    private ToggleChip rootView;

    private InsetToggleChipBinding(@NonNull ToggleChip rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static InsetToggleChipBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so null is checked here and reported with the
        // parameter name.
        if (rootView != null) {
            // A root that is not a ToggleChip throws ClassCastException; no child ids are checked.
            return new InsetToggleChipBinding((ToggleChip) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static InsetToggleChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InsetToggleChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. A null parent with attachToParent true throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.inset_toggle_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ToggleChip getRoot() {
        return this.rootView;
    }
}
