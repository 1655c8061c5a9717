/*
 * Holds the views of a profile info screen under a RelativeLayout root returned by getRoot. These
 * are an exit area and image, an info image, a ResultBar, result, value, type name, fact and
 * description texts, two info header and description pairs, and a ViewFlipper.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public final class ActivityProfileInfoBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout exitSpace;

  @NonNull
  public ImageView imgExit;

  @NonNull
  public ImageView imgInfo;

  @NonNull
  public ResultBar resultBar;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvFact;

  @NonNull
  public TextView tvInfoDescOne;

  @NonNull
  public TextView tvInfoDescTow;

  @NonNull
  public TextView tvInfoHeaderOne;

  @NonNull
  public TextView tvInfoHeaderTow;

  @NonNull
  public TextView tvResult;

  @NonNull
  public TextView tvTypeName;

  @NonNull
  public TextView tvValue;

  /**
   * A ViewFlipper shows one child at a time, so only one of its pages is visible at once.
   */
  @NonNull
  public ViewFlipper viewFlipper;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
