/*
 * Groups references to imgCheck, imgProgram, progressBar, tvProgramName and the plain View fields
 * viewItemBorder and viewOverlay for one item layout.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPAspectRatioImageView;
import com.drarirel.amp.uicomponent.AnimatingProgressBar;

public final class AmpProgramItemBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  public ImageView imgCheck;

  @NonNull
  public AMPAspectRatioImageView imgProgram;

  @NonNull
  public AnimatingProgressBar progressBar;

  @NonNull
  public TextView tvProgramName;

  @NonNull
  public View viewItemBorder;

  @NonNull
  public View viewOverlay;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
