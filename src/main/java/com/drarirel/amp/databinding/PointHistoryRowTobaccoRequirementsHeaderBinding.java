/*
 * Holds the deadline and requirement texts of a tobacco-requirements header row in the point
 * history; getRoot returns its ConstraintLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PointHistoryRowTobaccoRequirementsHeaderBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvDeadline;

  @NonNull
  public TextView tvRequirement;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
