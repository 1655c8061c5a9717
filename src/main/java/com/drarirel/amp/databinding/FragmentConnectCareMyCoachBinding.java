/*
 * Declares a ConstraintLayout root, an AppSwipeRefreshLayout and a RecyclerView named rvSessions;
 * getRoot returns the root field typed as ConstraintLayout.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentConnectCareMyCoachBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView rvSessions;

  /**
   * Swipe refresh layout
   */
  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Covariant override, so callers get a ConstraintLayout with no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
