/*
 * Holds typed references to a screen whose root is a LinearLayout. It has a toolbar, a
 * SwipeRefreshLayout, a RecyclerView, cancel and done buttons, a bottom container, a content
 * container and a placeholder. The constructor stores each view as passed, and getRoot returns the
 * root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMissedHabitBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnCancel;

  @NonNull
  public AppCompatButton btnDone;

  /**
   * The placeholder is held as a nested HabitTodayPlaceholderBinding, so its inner views are
   * reached through that binding rather than through fields here.
   */
  @NonNull
  public HabitTodayPlaceholderBinding completeAllPlaceholder;

  @NonNull
  public LinearLayout llBottom;

  @NonNull
  public LinearLayout llContent;

  @NonNull
  public RecyclerView rvMissedHabit;

  /**
   * Typed as the AndroidX SwipeRefreshLayout itself, unlike the screens in this package that hold
   * an AppSwipeRefreshLayout.
   */
  @NonNull
  public SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public Toolbar toolbar;

  private ActivityMissedHabitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDone,
      @NonNull HabitTodayPlaceholderBinding completeAllPlaceholder, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvMissedHabit,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.completeAllPlaceholder = completeAllPlaceholder;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.rvMissedHabit = rvMissedHabit;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
