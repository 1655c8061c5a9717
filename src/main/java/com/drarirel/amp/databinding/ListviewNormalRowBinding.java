/*
 * Holds typed references for a row: a LinearLayout root, a ProgramPrimaryButton btnClickArea, two
 * ImageViews, a RelativeLayout mainInfoGroup and a TextView tvActionTitle. getRoot returns the
 * root field.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class ListviewNormalRowBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnClickArea;

  @NonNull
  public ImageView imvLeftIcon;

  @NonNull
  public ImageView imvRightIcon;

  @NonNull
  public RelativeLayout mainInfoGroup;

  @NonNull
  public TextView tvActionTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
