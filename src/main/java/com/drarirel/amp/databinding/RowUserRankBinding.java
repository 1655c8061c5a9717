/*
 * Holds a user ranking row's views under a ConstraintLayout root: a CircleImageView avatar, text
 * fields for rank, name and progress, and a plain View named verticalSeparator. getRoot returns
 * the stored root without any lookup.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowUserRankBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CircleImageView ivAvatar;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvProgress;

  @NonNull
  public TextView tvRank;

  @NonNull
  public View verticalSeparator;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
