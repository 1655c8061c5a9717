/*
 * Pairs a LinearLayout root with a second LinearLayout, linearLayoutLevel, behind the ViewBinding
 * interface.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AboutProgramLevelItemArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutLevel;

  /**
   * Both parameters are LinearLayouts, so swapping rootView and linearLayoutLevel would still
   * compile; keep rootView first.
   */
  private AboutProgramLevelItemArrowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutLevel) {
    this.rootView = rootView;
    this.linearLayoutLevel = linearLayoutLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
