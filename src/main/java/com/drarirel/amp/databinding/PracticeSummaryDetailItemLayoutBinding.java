/*
 * Binds a LinearLayout-rooted item to a MarkdownTextView and a plain TextView. The constructor
 * sets both, callers reach them through public fields, and getRoot returns the LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class PracticeSummaryDetailItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * Typed as MarkdownTextView rather than TextView, so any methods that class adds are reachable
     * without a cast.
     */
    @NonNull
    public MarkdownTextView tvDesc;

    @NonNull
    public TextView tvReadMore;

    private PracticeSummaryDetailItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull MarkdownTextView tvDesc, @NonNull TextView tvReadMore) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvReadMore = tvReadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
