/*
 * Holds a ConstraintLayout root and one TextView, tvDesc, behind the ViewBinding interface, so
 * callers reach the TextView through a field instead of an id lookup.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AboutProgramDescItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so only code in this class can construct it; it stores both views as given.
   */
  private AboutProgramDescItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
