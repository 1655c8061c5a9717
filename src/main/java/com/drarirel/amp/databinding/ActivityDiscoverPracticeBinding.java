/*
 * References a LinearLayout root and its app bar, toolbar, search ImageView, title TextView,
 * RecyclerView rvPractice and app-specific swipe-refresh container. getRoot returns that root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDiscoverPracticeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppBarLayout appBar;

  @NonNull
  public ImageView imgSearch;

  @NonNull
  public RecyclerView rvPractice;

  /**
   * Typed as AppSwipeRefreshLayout from the app's uicomponent package.
   */
  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
