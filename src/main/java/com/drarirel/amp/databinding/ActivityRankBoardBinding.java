/*
 * Holds the root LinearLayout of a layout and the single RecyclerView in it. getRoot returns the
 * root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityRankBoardBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvBoard;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
