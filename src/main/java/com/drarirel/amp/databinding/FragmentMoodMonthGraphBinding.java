/*
 * Binds a RelativeLayout-rooted layout holding two RecyclerViews, rvMonth and rvYear, and a
 * ViewPager2, vpChart; callers reach each through its field and the root through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentMoodMonthGraphBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RecyclerView rvMonth;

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
