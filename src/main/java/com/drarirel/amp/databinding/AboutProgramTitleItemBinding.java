/*
 * Wraps only a LinearLayout root and exposes no child views, so getRoot is the one way to reach
 * the layout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AboutProgramTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AboutProgramTitleItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
