/*
 * Binds an item shown when there is no mood history, containing one ProgramPrimaryButton for
 * adding a mood, with getRoot returning the LinearLayout root held in rootView.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class NoMoodHistoryItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnAddMood;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
