/*
 * Holds typed references to one item layout whose root is a ConstraintLayout. It has a completions
 * ProgramTextView, point and title TextViews, and a divider held as a plain View. The constructor
 * stores each view as passed, and getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityMultipleCompleteItemViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramTextView tvActivityCompletions;

  @NonNull
  public TextView tvActivityPoint;

  @NonNull
  public TextView tvActivityTile;

  /**
   * Typed only as View, so only base View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public View vDivider;

  private ActivityMultipleCompleteItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramTextView tvActivityCompletions, @NonNull TextView tvActivityPoint,
      @NonNull TextView tvActivityTile, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvActivityCompletions = tvActivityCompletions;
    this.tvActivityPoint = tvActivityPoint;
    this.tvActivityTile = tvActivityTile;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
