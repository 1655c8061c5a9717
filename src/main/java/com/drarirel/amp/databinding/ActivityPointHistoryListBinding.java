/*
 * Same shape as the point history binding but with a LinearLayout root: one RecyclerView field
 * plus the root returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPointHistoryListBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
