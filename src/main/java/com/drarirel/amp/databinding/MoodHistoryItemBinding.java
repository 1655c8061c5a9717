/*
 * Gives access to one mood history entry: an ImageView named circleEdit, the llContent block, and
 * TextViews for content, status and time. getRoot returns the ConstraintLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MoodHistoryItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView circleEdit;

  @NonNull
  public LinearLayout llContent;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvTime;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
