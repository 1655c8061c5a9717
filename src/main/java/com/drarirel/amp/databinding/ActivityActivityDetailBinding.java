/*
 * Holds a ConstraintLayout root and a single RecyclerView, rvActivity, behind the ViewBinding
 * interface.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter or layout manager on rvActivity; it only keeps the reference.
   */
  @NonNull
  public final RecyclerView rvActivity;

  private ActivityActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.rvActivity = rvActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
