/*
 * Holds typed references to the ten child views of a ConstraintLayout-rooted layout, from image
 * views and LinearLayout containers to text views, so callers get each with its concrete type;
 * getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeFullOutcomesItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivDone1;

  @NonNull
  public ImageView ivDone2;

  @NonNull
  public LinearLayout llCollections;

  @NonNull
  public LinearLayout llDone;

  @NonNull
  public LinearLayout llGroups;

  @NonNull
  public TextView tvNoNewRequirements;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvTitle1;

  @NonNull
  public TextView tvTitle2;

  /**
   * Typed only as the base View, so callers get just View methods such as visibility and
   * background without a cast.
   */
  @NonNull
  public View viewLinkLine;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
