/*
 * Declares a ScrollView root, a ProgramPrimaryButton, two ImageViews, and two TextViews for a
 * description and an example; getRoot returns the root field typed as ScrollView.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class FragmentContentPracticesShowcaseBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ProgramPrimaryButton btChooseTopics;

  @NonNull
  public ImageView ivPractice1;

  @NonNull
  public ImageView ivPractice2;

  @NonNull
  public TextView tvDescription;

  @NonNull
  public TextView tvExample;

  /**
   * Covariant override: returns the root as a ScrollView, narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
