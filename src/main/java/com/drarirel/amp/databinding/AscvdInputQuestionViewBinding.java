/*
 * Holds imgCal, the rlWrapper RelativeLayout and six TextView fields, and returns the LinearLayout
 * in rootView from getRoot as the binding root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AscvdInputQuestionViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgCal;

  @NonNull
  public RelativeLayout rlWrapper;

  @NonNull
  public TextView tvQuestionTitle;

  @NonNull
  public TextView tvRanking;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvType;

  @NonNull
  public TextView tvUnit;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
