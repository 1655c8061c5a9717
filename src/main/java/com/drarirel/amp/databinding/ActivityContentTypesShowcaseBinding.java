/*
 * Holds the views of a paged screen, a ViewPager, a PageIndicatorView and two text views, under a
 * ConstraintLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.rd.PageIndicatorView;

public final class ActivityContentTypesShowcaseBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public PageIndicatorView pageIndicatorView;

  @NonNull
  public ProgramTextView tvContentTypes;

  @NonNull
  public TextView tvType;

  @NonNull
  public ViewPager viewPager;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }
}
