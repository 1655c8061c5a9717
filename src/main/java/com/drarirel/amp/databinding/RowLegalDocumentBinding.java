/*
 * Holds an ImageView ivDocument and a TextView tvContent for the legal-document row, under a
 * RelativeLayout root. getRoot returns the rootView field typed as RelativeLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowLegalDocumentBinding implements ViewBinding {
    @NonNull
    public ImageView ivDocument;

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public TextView tvContent;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
