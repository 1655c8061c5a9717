/*
 * Holds the views of a team ranking row under a ConstraintLayout root: text fields for rank, name,
 * progress and member total, an ivCompleted image, and two plain Views, bottomSeparator and
 * verticalSeparator. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowTeamRankBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public View bottomSeparator;

  @NonNull
  public ImageView ivCompleted;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvProgress;

  @NonNull
  public TextView tvRank;

  @NonNull
  public TextView tvTotalMember;

  @NonNull
  public View verticalSeparator;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
