/*
 * Declares fields for a LinearLayout root, an AppSwipeRefreshLayout, a RecyclerView, a
 * ConstraintLayout, an info icon and a title, with getRoot returning the root field typed as
 * LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentConnectCareBloodGlucoseBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ConstraintLayout clInit;

  @NonNull
  public ImageView ivInfo;

  @NonNull
  public RecyclerView recyclerView;

  /**
   * Swipe refresh layout
   */
  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public TextView tvTitle;

  /**
   * Covariant override that narrows View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
