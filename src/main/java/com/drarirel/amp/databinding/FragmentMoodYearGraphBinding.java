/*
 * Binds a RelativeLayout-rooted layout with an rvYear RecyclerView and a vpChart ViewPager2, the
 * same pair the month and week graph bindings carry, without their second list.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentMoodYearGraphBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RecyclerView rvYear;

  @NonNull
  public ViewPager2 vpChart;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
