/*
 * Wraps a layout whose root is itself a ToggleChip. getRoot returns it with that narrower type, so
 * callers need no cast.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.tag.ToggleChip;

public final class ToggleChipBinding implements ViewBinding {
  @NonNull
  private ToggleChip rootView;

  @Override
  @NonNull
  public ToggleChip getRoot() {
    return rootView;
  }
}
