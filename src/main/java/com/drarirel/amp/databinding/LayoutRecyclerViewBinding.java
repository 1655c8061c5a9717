/*
 * Holds a RelativeLayout root and one RecyclerView field. getRoot returns the root field with its
 * RelativeLayout type.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutRecyclerViewBinding implements ViewBinding {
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
