/*
 * Holds typed references to a screen whose root is a ConstraintLayout. It has a Material
 * TabLayout, a MaterialCardView, a FrameLayout, a ViewPager, a title, and a collapse control made
 * of an image and a text. The constructor stores each view as passed, and getRoot returns the
 * root.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMoodGraphHistoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivCollapse;

  @NonNull
  public MaterialCardView tabCardView;

  @NonNull
  public FrameLayout tabContainer;

  /**
   * The TabLayout and ViewPager are held independently; nothing in this class links the tabs to
   * the pager's pages.
   */
  @NonNull
  public TabLayout tabLayout;

  @NonNull
  public TextView tvCollapse;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public ViewPager viewPager;

  private ActivityMoodGraphHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollapse, @NonNull MaterialCardView tabCardView,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCollapse, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCollapse = ivCollapse;
    this.tabCardView = tabCardView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tvCollapse = tvCollapse;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
