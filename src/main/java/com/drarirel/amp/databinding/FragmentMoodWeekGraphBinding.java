/*
 * Binds a RelativeLayout-rooted layout with two RecyclerViews, rvWeek and rvYear, and a ViewPager2
 * named vpChart; it mirrors FragmentMoodMonthGraphBinding, with rvWeek in place of rvMonth.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentMoodWeekGraphBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RecyclerView rvWeek;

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
