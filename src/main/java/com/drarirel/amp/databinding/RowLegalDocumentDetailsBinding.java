/*
 * Holds a linear-layout root and a public text view field, and hands the root back through the
 * view binding root accessor.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowLegalDocumentDetailsBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvContent;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
