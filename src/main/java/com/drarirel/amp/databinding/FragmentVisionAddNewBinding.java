/*
 * Holds typed references for a vision add-new screen: a ScrollView root, a MaterialCardView,
 * fill-style and border-style linear containers, and two text views. getRoot returns the stored
 * root.
 */
package com.drarirel.amp.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramBorderLinear;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear;
import com.google.android.material.card.MaterialCardView;

public final class FragmentVisionAddNewBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  /**
   * Typed as MaterialCardView, so callers get the card API, such as elevation and corner settings,
   * without casting.
   */
  @NonNull
  public MaterialCardView cvContent;

  @NonNull
  public ProgramFillLinear llCreate;

  @NonNull
  public ProgramBorderLinear llEdit;

  @NonNull
  public TextView tvGoal;

  @NonNull
  public TextView tvReason;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
