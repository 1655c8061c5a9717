/*
 * Holds typed references for a vision history screen: a RelativeLayout root, a RecyclerView and an
 * AppSwipeRefreshLayout. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentVisionHistoryBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RecyclerView rvHistory;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
