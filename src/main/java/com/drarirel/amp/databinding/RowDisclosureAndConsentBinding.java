/*
 * Holds references to a row with a title text view and a content text view under a root
 * LinearLayout; getRoot returns that root with its LinearLayout type.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * row Disclosure & Consent Binding class
 */
public final class RowDisclosureAndConsentBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvContent;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
