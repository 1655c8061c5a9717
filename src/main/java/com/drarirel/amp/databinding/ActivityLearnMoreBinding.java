/*
 * Holds typed references to a screen whose root is a RelativeLayout and which combines a
 * ViewPager, a CircleIndicator and a BlurView. The constructor keeps each view as passed, and
 * getRoot returns the root. Nothing in this class connects the indicator to the pager.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import eightbitlab.com.blurview.BlurView;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityLearnMoreBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public BlurView blurView;

  @NonNull
  public CircleIndicator indicator;

  @NonNull
  public ViewPager viewPager;

  private ActivityLearnMoreBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
