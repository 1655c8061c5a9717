/*
 * Inflates or wraps the expanded weight chart layout and keeps typed references to its app bar,
 * tab layout, toolbar, two text views and pager. Both inflate overloads go through bind, which
 * checks the six required children in order and throws with the resource name of the first one
 * missing. Otherwise it casts the root to LinearLayout and passes all the views to the private
 * constructor.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWeightExpandChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollapseChart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as CustomViewPager, so the view under the viewPager ID must be that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ActivityWeightExpandChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCollapseChart, @NonNull TextView tvTitle,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCollapseChart = tvCollapseChart;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightExpandChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightExpandChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value for bind, while a
    // given parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_weight_expand_chart, parent, false);
    // Adds the root to the parent by hand; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightExpandChartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If tabLayout and viewPager were both missing, id would hold R.id.tabLayout at the break,
    // since that check comes first.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollapseChart;
      TextView tvCollapseChart = rootView.findViewById(R.id.tvCollapseChart);
      if (tvCollapseChart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityWeightExpandChartBinding((LinearLayout) rootView, appBar, tabLayout,
          toolbar, tvCollapseChart, tvTitle, viewPager);
    }
    // Reached only by a break, so id always holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
