/*
 * Holds a flProfile FrameLayout and a tvFirstLetterName TextView. rootView is a separate
 * FrameLayout field, and getRoot returns it rather than flProfile.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CircleProfileViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public FrameLayout flProfile;

  @NonNull
  public TextView tvFirstLetterName;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
