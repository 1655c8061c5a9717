package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views for one point history row: name, point and time text and a topLine view, under a
 * ConstraintLayout root.
 */
public final class V2PointHistoryItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public View topLine;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvPoint;

  @NonNull
  public TextView tvTime;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
