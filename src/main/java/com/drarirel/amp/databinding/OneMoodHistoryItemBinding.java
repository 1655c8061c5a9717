/*
 * Holds references to a mood-history row's add-another button, its description text and an inner
 * linear container; getRoot returns the row's outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class OneMoodHistoryItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnAddAnother;

  @NonNull
  public LinearLayout llOneMood;

  @NonNull
  public TextView tvAddAnotherDesc;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
