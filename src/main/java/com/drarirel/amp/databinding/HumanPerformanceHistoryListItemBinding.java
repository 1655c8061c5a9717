/*
 * Holds a typed reference to the RecyclerView of a LinearLayout-rooted layout; getRoot returns the
 * stored root, not the RecyclerView.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HumanPerformanceHistoryListItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rvHistory;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
