/*
 * Holds typed references to a ViewPager, a TabLayout, three ImageView fields, a TextView and a
 * containerRoot ConstraintLayout. getRoot returns the separate rootView ConstraintLayout as the
 * ViewBinding root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityHumanPerformanceBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout containerRoot;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public ImageView ivInfo;

  @NonNull
  public ViewPager pager;

  @NonNull
  public TabLayout tabs;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
