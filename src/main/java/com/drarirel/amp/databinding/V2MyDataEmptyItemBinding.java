/*
 * Gives typed access to a RelativeLayout item with two ImageViews, two LinearLayout groups and
 * seven TextViews, exposed as public fields alongside getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class V2MyDataEmptyItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView ivArrow;

  @NonNull
  public ImageView ivDataIcon;

  @NonNull
  public LinearLayout llEmptyValue;

  /**
   * tvHour, tvMinute and their label fields are separate TextView references from this
   * LinearLayout, so each can be set without looking it up through the group.
   */
  @NonNull
  public LinearLayout llSleepTime;

  @NonNull
  public TextView tvEmptyLabel;

  @NonNull
  public TextView tvEmptyValue;

  @NonNull
  public TextView tvHour;

  @NonNull
  public TextView tvHourLabel;

  @NonNull
  public TextView tvMinute;

  @NonNull
  public TextView tvMinuteLabel;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
