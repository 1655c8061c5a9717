/*
 * Keeps a FrameLayout root and one child FrameLayout named contentner, exposed through getRoot and
 * a public field respectively.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPathCommitmentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public FrameLayout contentner;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
