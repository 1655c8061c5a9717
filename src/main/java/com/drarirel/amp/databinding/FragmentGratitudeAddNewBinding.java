/*
 * Holds typed references to a layout rooted in a ConstraintLayout, with several containers, a
 * CardView, a RecyclerView, a NestedScrollView, an ImageView, a TextView and a
 * ProgramPrimaryButton. The fields are public so callers reach each view directly, while getRoot
 * returns the private root that ViewBinding requires.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class FragmentGratitudeAddNewBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ProgramPrimaryButton btnSave;

    @NonNull
    public ConstraintLayout containerDate;

    @NonNull
    public CardView containerDetailsTextBox;

    @NonNull
    public RelativeLayout containerNote;

    @NonNull
    public LinearLayout containerNoteViews;

    /**
     * Distinct from the private rootView that getRoot returns, though both are ConstraintLayouts.
     */
    @NonNull
    public ConstraintLayout containerRoot;

    @NonNull
    public ImageView ivDateIcon;

    @NonNull
    public RecyclerView rvGratitudesDetail;

    @NonNull
    public NestedScrollView scrollView;

    @NonNull
    public TextView tvDate;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
