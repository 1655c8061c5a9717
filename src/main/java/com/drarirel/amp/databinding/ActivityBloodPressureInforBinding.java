/*
 * Holds a ConstraintLayout root, the app's AppToolbar as inforToolbar and a RecyclerView rvInfo
 * behind the ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppToolbar;

public final class ActivityBloodPressureInforBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar inforToolbar;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Stores the three views as given; the fields are final, so a binding never switches to other
   * views.
   */
  private ActivityBloodPressureInforBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar inforToolbar, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.inforToolbar = inforToolbar;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
