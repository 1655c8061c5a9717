/*
 * Holds a pillar source item's icon frame, two category images (one named active and one named
 * gray) and a category-name text; getRoot returns the RelativeLayout that holds them.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PillarSourceItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public FrameLayout flIconSource;

  @NonNull
  public ImageView imgCategoryActive;

  @NonNull
  public ImageView imgCategoryGray;

  @NonNull
  public TextView tvCategoryName;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
