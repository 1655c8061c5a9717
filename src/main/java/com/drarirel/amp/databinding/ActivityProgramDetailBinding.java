/*
 * Holds typed references to the views of a layout rooted in a RelativeLayout. The views include an
 * app bar with a collapsing toolbar, a sliding tab layout, a custom view pager, an enroll button
 * and several image views. Every field is public and non-final, so any code holding the binding
 * can read or reassign it. getRoot returns only rootView.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.uicomponent.PathDetailSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityProgramDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppBarLayout appbar;

  @NonNull
  public AppCompatButton btnEnroll;

  @NonNull
  public CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public ImageView imgAttribute;

  @NonNull
  public ImageView imgBackground;

  @NonNull
  public ImageView imgDisLike;

  @NonNull
  public ImageView imgLike;

  @NonNull
  public ImageView imgRevive;

  @NonNull
  public ImageView imgStar;

  @NonNull
  public FrameLayout llHeader;

  @NonNull
  public CoordinatorLayout mainContent;

  @NonNull
  public PathDetailSlidingTabLayout tabLayout;

  /**
   * tooltipView is typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public View tooltipView;

  @NonNull
  public TextView tvPathName;

  @NonNull
  public CustomViewPager vpDetail;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
