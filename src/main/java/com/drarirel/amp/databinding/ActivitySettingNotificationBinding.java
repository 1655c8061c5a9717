/*
 * Holds references to a LinearLayout root, a RecyclerView and an AppSwipeRefreshLayout for one
 * screen; its only method, getRoot, returns the stored root as is.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivitySettingNotificationBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvSetting;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
