/*
 * Holds the FlexboxLayout of a path-topics section; getRoot returns the ConstraintLayout at the
 * root of that section.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class PathTopicsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FlexboxLayout flexbox;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
