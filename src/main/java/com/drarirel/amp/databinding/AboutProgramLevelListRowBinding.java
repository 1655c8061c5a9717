/*
 * Holds a HorizontalScrollView root and a LinearLayout, llLevelListRow, behind the ViewBinding
 * interface.
 */
package com.drarirel.amp.databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AboutProgramLevelListRowBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llLevelListRow;

  private AboutProgramLevelListRowBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llLevelListRow) {
    this.rootView = rootView;
    this.llLevelListRow = llLevelListRow;
  }

  /**
   * Returns the HorizontalScrollView, not llLevelListRow; the inner LinearLayout is reachable only
   * through its own field.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
}
