/*
 * Holds typed references to one screen's views (an app bar, a toolbar, title text, a RecyclerView
 * and a swipe-refresh wrapper) under a LinearLayout root that getRoot hands back.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCommittedHabitBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppBarLayout appBar;

  @NonNull
  public RecyclerView rvHabit;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root typed as LinearLayout, narrowing the View return of the ViewBinding
    // contract.
    return rootView;
  }
}
