/*
 * Wraps a LinearLayout root and one inner LinearLayout, lParentLevel, as a ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AboutProgramLevelListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lParentLevel;

  /**
   * Stores both references unchanged; the fields are final, so they stay fixed for the binding's
   * life.
   */
  private AboutProgramLevelListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lParentLevel) {
    this.rootView = rootView;
    this.lParentLevel = lParentLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
