/*
 * Binds a ConstraintLayout-rooted layout with one ImageView and one TextView exposed as public
 * fields; getRoot returns the ConstraintLayout that contains both of them.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMoodStatusBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivMoodStatus;

  @NonNull
  public TextView tvDescription;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
