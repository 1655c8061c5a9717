/*
 * Holds a required-item row of the current level: an inner ConstraintLayout, a done image and a
 * title, under the ConstraintLayout returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PointHistoryRowCurrentLevelItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout ctRequiredItem;

  @NonNull
  public ImageView ivDone;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
