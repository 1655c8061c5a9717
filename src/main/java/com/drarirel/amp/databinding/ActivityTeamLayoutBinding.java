package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references for the team layout. getRoot returns the outermost ConstraintLayout.
 */
public final class ActivityTeamLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
