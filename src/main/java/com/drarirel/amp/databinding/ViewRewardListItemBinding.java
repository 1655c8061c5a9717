/*
 * Implements ViewBinding over a LinearLayout root and exposes public fields for a nested
 * LinearLayout, two TextViews and two ProgramTextViews. getRoot returns the rootView field, typed
 * as LinearLayout, so callers need no cast.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ViewRewardListItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout llMedallion;

  @NonNull
  public TextView tvInfo;

  @NonNull
  public TextView tvMessage;

  @NonNull
  public ProgramTextView tvLearnMore;

  @NonNull
  public ProgramTextView tvRedeemNow;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
