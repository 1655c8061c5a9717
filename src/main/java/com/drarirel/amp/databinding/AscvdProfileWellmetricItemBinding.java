/*
 * Declares no child view fields, so getRoot returns only the FrameLayout held in rootView.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AscvdProfileWellmetricItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
