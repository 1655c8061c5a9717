/*
 * Holds the title text of a point-history section heading, inside the ConstraintLayout that
 * getRoot returns.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PointHistorySectionTitleBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
