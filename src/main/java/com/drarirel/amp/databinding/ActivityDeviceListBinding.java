/*
 * References the views of a layout with a LinearLayout root: an add button, a holder LinearLayout,
 * a RecyclerView and an app-specific swipe-refresh container. getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnAddDevice;

  @NonNull
  public LinearLayout llHolder;

  /**
   * A plain AndroidX RecyclerView, so its adapter and layout manager are set by its users.
   */
  @NonNull
  public RecyclerView rvDevice;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
