/*
 * Holds a RelativeLayout root and a RecyclerView for a row; getRoot returns whatever root has been
 * assigned to the field.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RowRecyclerViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
