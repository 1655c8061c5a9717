/*
 * Collects a LinearLayout root, a settings ImageView, a RecyclerView, an AppCompat Toolbar and a
 * status TextView. getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityHabitDetailBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgSetting;

  @NonNull
  public RecyclerView rvHabitDetail;

  /**
   * Uses the AndroidX SwipeRefreshLayout, unlike the bindings above that use the app's
   * AppSwipeRefreshLayout.
   */
  @NonNull
  public SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public TextView tvStatus;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
