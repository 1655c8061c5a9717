/*
 * Holds typed references to a screen whose root is a ConstraintLayout, with a RecyclerView and a
 * header. The header is held as a nested LegalHeaderLayoutBinding rather than as a bare view, so
 * its own child views are reached through that binding's fields.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLegalPoliciesBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public LegalHeaderLayoutBinding viewHeader;

  private ActivityLegalPoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LegalHeaderLayoutBinding viewHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
