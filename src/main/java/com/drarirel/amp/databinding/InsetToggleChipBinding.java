package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.tag.ToggleChip;

/**
 * The layout is a single ToggleChip with no bound children, so the binding holds only the root.
 */
public final class InsetToggleChipBinding implements ViewBinding {
    @NonNull
    private ToggleChip rootView;

    private InsetToggleChipBinding(@NonNull ToggleChip toggleChip) {
        this.rootView = toggleChip;
    }

    @NonNull
    public static InsetToggleChipBinding bind(@NonNull View view) {
        // The only check is for null. A root that is not a ToggleChip throws ClassCastException
        // instead.
        if (view != null) {
            return new InsetToggleChipBinding((ToggleChip) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static InsetToggleChipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InsetToggleChipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false. A null viewGroup with z true throws NullPointerException at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.inset_toggle_chip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ToggleChip getRoot() {
        return this.rootView;
    }
}
