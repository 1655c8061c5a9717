/*
 * Holds a RelativeLayout item with two ImageViews, three LinearLayouts and eight TextViews as
 * public fields. It shares ivArrow, ivDataIcon, llSleepTime and the hour, minute and title views
 * with V2MyDataEmptyItemBinding, so code filling either binding can use the same names.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class V2MyDataItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView ivArrow;

  @NonNull
  public ImageView ivDataIcon;

  @NonNull
  public LinearLayout llContainer;

  @NonNull
  public LinearLayout llContent;

  @NonNull
  public LinearLayout llSleepTime;

  @NonNull
  public TextView tvHour;

  @NonNull
  public TextView tvHourLabel;

  @NonNull
  public TextView tvMinute;

  @NonNull
  public TextView tvMinuteLabel;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvUnit;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
