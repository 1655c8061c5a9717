/*
 * Holds a RelativeLayout root, a RecyclerView and an AppSwipeRefreshLayout from the app's
 * uicomponent package; getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityFullOutcomesCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
