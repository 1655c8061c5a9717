/*
 * Groups the views of a LinearLayout-rooted screen: a LinearLayout, a RecyclerView and an
 * AppSwipeRefreshLayout. Callers reach each view through its public field and the root through
 * getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentHumanPerformanceHistoryBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout llLoading;

  @NonNull
  public RecyclerView rvHistory;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
