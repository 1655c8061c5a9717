/*
 * Holds a LinearLayout root with a RecyclerView, rvTopic, and an AppSwipeRefreshLayout; getRoot
 * returns the root as stored.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityTopicReferenceBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvTopic;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
