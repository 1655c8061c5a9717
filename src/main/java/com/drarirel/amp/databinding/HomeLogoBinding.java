/*
 * Holds a typed reference to the single TextView of a ConstraintLayout-rooted layout; getRoot
 * returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeLogoBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
