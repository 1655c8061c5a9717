/*
 * Collects the views of a layout with a LinearLayout root: a Material AppBarLayout, an AppCompat
 * Toolbar, a search ImageView, a title TextView, a RecyclerView and an AppSwipeRefreshLayout.
 * getRoot returns the root.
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

public final class ActivityDiscoverHabitBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * AppBarLayout comes from the Material Components library.
   */
  @NonNull
  public AppBarLayout appBar;

  @NonNull
  public ImageView imgSearch;

  @NonNull
  public RecyclerView rvHabit;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The AppCompat Toolbar, not android.widget.Toolbar.
   */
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
