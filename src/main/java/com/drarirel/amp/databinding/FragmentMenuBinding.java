/*
 * Binds a LinearLayout-rooted screen with an AppToolbar, an AppSwipeRefreshLayout and a
 * RecyclerView, each reachable through a public field; getRoot returns the LinearLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.AppToolbar;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvMenu;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public AppToolbar toolbar;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
