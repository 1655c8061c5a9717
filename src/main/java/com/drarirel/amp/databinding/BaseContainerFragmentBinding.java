/*
 * Holds a FrameLayout root and a separate FrameLayout, containerFramelayout. getRoot returns
 * rootView, not the container.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseContainerFragmentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public FrameLayout containerFramelayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
