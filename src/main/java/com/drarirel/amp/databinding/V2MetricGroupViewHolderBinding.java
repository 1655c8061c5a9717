/*
 * Holds one ImageView and one TextView inside a ConstraintLayout root, exposed as public fields,
 * with the root returned by getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class V2MetricGroupViewHolderBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView listItemIcon;

  @NonNull
  public TextView listItemName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
