/*
 * Has the same field names and types as ActivityDiscoverHabitBinding: AppBarLayout, Toolbar,
 * search ImageView, title TextView, RecyclerView rvHabit and AppSwipeRefreshLayout, under a
 * LinearLayout root that getRoot returns.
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

public final class ActivityDiscoverHabitCategoryBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppBarLayout appBar;

  @NonNull
  public ImageView imgSearch;

  @NonNull
  public RecyclerView rvHabit;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public TextView tvTitle;

  /**
   * Fields here are not final, so getRoot returns whatever rootView holds at call time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
