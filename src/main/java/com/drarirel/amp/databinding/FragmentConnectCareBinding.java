/*
 * Declares fields for a FrameLayout root, a Toolbar, three icon ImageViews, a title LinearLayout,
 * a menu-icon RelativeLayout, a TabLayout, a ViewPager2 and a second FrameLayout named
 * overlayContainer.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentConnectCareBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public ImageView imgDiscover;

  @NonNull
  public ImageView imgMenu;

  @NonNull
  public ImageView imgNotification;

  @NonNull
  public LinearLayout llTitle;

  /**
   * A FrameLayout distinct from the root; getRoot returns rootView, not this container.
   */
  @NonNull
  public FrameLayout overlayContainer;

  @NonNull
  public RelativeLayout rlMenuIcon;

  @NonNull
  public TabLayout tabLayout;

  @NonNull
  public Toolbar toolbar;

  @NonNull
  public ViewPager2 viewPager;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
