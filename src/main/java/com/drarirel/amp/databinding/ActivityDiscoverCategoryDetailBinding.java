/*
 * Holds a ConstraintLayout root plus a LoadMoreRecyclerView and an AppSwipeRefreshLayout, both
 * from the app's uicomponent package. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LoadMoreRecyclerView;

public final class ActivityDiscoverCategoryDetailBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Typed as the app's LoadMoreRecyclerView rather than the plain AndroidX RecyclerView.
   */
  @NonNull
  public LoadMoreRecyclerView rvCategoryDetail;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
