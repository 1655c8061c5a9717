/*
 * Binds a layout whose root is a SwipeRefreshLayout, with a RecyclerView and a swipeRefreshLayout
 * field of the same type as the root; getRoot returns that root.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMoodHistoryBinding implements ViewBinding {
  @NonNull
  private SwipeRefreshLayout rootView;

  @NonNull
  public RecyclerView rvHistory;

  @NonNull
  public SwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
