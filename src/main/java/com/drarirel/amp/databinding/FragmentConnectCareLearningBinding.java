/*
 * Declares a ConstraintLayout root and a single RecyclerView field, with getRoot returning the
 * root field typed as ConstraintLayout rather than View.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentConnectCareLearningBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
