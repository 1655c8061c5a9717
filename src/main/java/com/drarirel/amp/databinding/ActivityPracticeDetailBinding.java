/*
 * Holds the views of a practice detail screen under a RelativeLayout root returned by getRoot.
 * These are a collapsing app bar with a background image, name, like, dislike and star images, a
 * TabLayout, a RevivePracticeProgressTab, a CustomViewPager of steps, and a bottom bar with
 * previous and next step controls.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.uicomponent.RevivePracticeProgressTab;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPracticeDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppBarLayout appbar;

  @NonNull
  public CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public ImageView imgBackground;

  @NonNull
  public ImageView imgDisLike;

  @NonNull
  public ImageView imgLike;

  @NonNull
  public ImageView imgNext;

  @NonNull
  public ImageView imgPrevious;

  @NonNull
  public ImageView imgStar;

  @NonNull
  public LinearLayout llBottom;

  /**
   * Despite its ll prefix, llHeader is a FrameLayout, unlike llBottom, which is a LinearLayout.
   */
  @NonNull
  public FrameLayout llHeader;

  @NonNull
  public CoordinatorLayout mainContent;

  @NonNull
  public RevivePracticeProgressTab reviveTab;

  /**
   * Each step direction has its own RelativeLayout container, image and label, so the two ends of
   * the bottom bar can be handled independently.
   */
  @NonNull
  public RelativeLayout rrNextStep;

  @NonNull
  public RelativeLayout rrPreviousStep;

  @NonNull
  public TabLayout tabLayout;

  @NonNull
  public TextView tvNextStep;

  @NonNull
  public TextView tvPracticeName;

  @NonNull
  public TextView tvPreviousStep;

  @NonNull
  public CustomViewPager vpSteps;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
