/*
 * Wraps a LinearLayout root and a LoadMoreRecyclerView, and getRoot returns the root without any
 * lookup.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.LoadMoreRecyclerView;

public final class ActivityStepsGraphBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LoadMoreRecyclerView recyclerView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
