/*
 * Holds only the CardView root of its layout, with no child view fields, so callers reach anything
 * inside it through getRoot.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class QuickSurveyCardItemLayoutBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    private QuickSurveyCardItemLayoutBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
