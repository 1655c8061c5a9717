/*
 * Keeps a LinearLayout root, the rvPractice RecyclerView and an AppSwipeRefreshLayout. getRoot
 * returns the root, in the same shape as the survey binding.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityPracticeLastViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvPractice;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
