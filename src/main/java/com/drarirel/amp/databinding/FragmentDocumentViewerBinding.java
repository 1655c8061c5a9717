/*
 * Holds typed references to a layout rooted in a RelativeLayout, with one ImageView, two TextViews
 * and a MarkdownTextView, and returns that root from getRoot for the ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class FragmentDocumentViewerBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView imgExit;

    @NonNull
    public MarkdownTextView tvContent;

    @NonNull
    public TextView tvSubtitle;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
