/*
 * Holds three RelativeLayout references inside a LinearLayout root. Despite their rv prefix, they
 * are typed as RelativeLayout and not RecyclerView.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityReferenceCategoryBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public RelativeLayout rvHabit;

  @NonNull
  public RelativeLayout rvPath;

  @NonNull
  public RelativeLayout rvPractice;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
