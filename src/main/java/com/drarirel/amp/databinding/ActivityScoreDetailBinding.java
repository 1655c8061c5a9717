/*
 * Holds the RelativeLayout root of a layout and one RecyclerView. getRoot returns the root field
 * as is.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityScoreDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
