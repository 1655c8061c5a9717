/*
 * Holds a LinearLayout root and one RecyclerView field, rv. getRoot returns the root field.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RecyclerView rv;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
