/*
 * Groups the view references for a scrollable screen: two ProgramPrimaryButton fields, five
 * ImageView icons, a ProgramTextView and two TextView labels, all under a NestedScrollView root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityConnectHealthBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btnConnectFitBit;

  @NonNull
  public ProgramPrimaryButton btnHealthConnect;

  @NonNull
  public ImageView iconFitBit;

  @NonNull
  public ImageView iconGoogleFit;

  @NonNull
  public ImageView iconType1;

  @NonNull
  public ImageView iconType2;

  @NonNull
  public ImageView imvGoogleFitQuestionMark;

  @NonNull
  public ProgramTextView tvConnectLater;

  @NonNull
  public TextView tvFitBit;

  @NonNull
  public TextView tvGoogleFit;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The covariant return type lets callers use NestedScrollView methods on the root without a
    // cast.
    return rootView;
  }
}
