/*
 * Declares a ScrollView root, a ProgramPrimaryButton, a RelativeLayout, a description TextView and
 * cvPath, a nested ActivityPathCardItemBinding; getRoot returns the root field typed as
 * ScrollView.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class FragmentContentPathsShowcaseBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btChooseTopics;

  /**
   * Holds another binding, not a view; use its getRoot to reach the card's top view.
   */
  @NonNull
  public ActivityPathCardItemBinding cvPath;

  @NonNull
  public RelativeLayout rlPath;

  @NonNull
  public TextView tvDescription;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
