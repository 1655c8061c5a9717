/*
 * Holds typed references to a screen whose root is a ConstraintLayout and which shows a
 * RecyclerView alongside an AppSwipeRefreshLayout. The constructor stores both views and the root
 * as passed, and getRoot returns the root typed as ConstraintLayout.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityListActivityBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView rvActivity;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  private ActivityListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActivity, @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvActivity = rvActivity;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
