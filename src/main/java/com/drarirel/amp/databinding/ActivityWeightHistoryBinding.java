/*
 * Inflates or wraps the weight history layout, whose root is itself the swipe-refresh container,
 * and keeps typed references to its app bar, chart area, pager, indicator, list and text views.
 * Both inflate overloads go through bind, which checks each required child in order and throws
 * with the resource name of the first one missing. The swipe-refresh reference is not searched
 * for: bind takes it from the root by a cast, so swipeRefreshLayout and getRoot return the same
 * object.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityWeightHistoryBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; getRoot returns it typed as AppSwipeRefreshLayout.
   */
  @NonNull
  private final AppSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final FrameLayout llChartContent;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Set from the cast root in bind rather than by an ID lookup, so it can never be a child
   * distinct from rootView.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpandChart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWeightHistoryBinding(@NonNull AppSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CircleIndicator circleIndicator,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull FrameLayout llChartContent, @NonNull RecyclerView rvHistory,
      @NonNull AppSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvExpandChart, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.circleIndicator = circleIndicator;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorlayout = coordinatorlayout;
    this.llChartContent = llChartContent;
    this.rvHistory = rvHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvExpandChart = tvExpandChart;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AppSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root that bind needs; a given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_weight_history, parent, false);
    // Adds the root to the parent by hand; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Eleven IDs are checked in order, so when collapsing_toolbar and viewPager are both missing,
    // the message names collapsing_toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = rootView.findViewById(R.id.circleIndicator);
      if (circleIndicator == null) {
        break missingId;
      }

      // Searched under the collapsing_toolbar ID, spelled differently from the field, so messages
      // about this view name collapsing_toolbar.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = rootView.findViewById(R.id.coordinatorlayout);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.llChartContent;
      FrameLayout llChartContent = rootView.findViewById(R.id.llChartContent);
      if (llChartContent == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = rootView.findViewById(R.id.rvHistory);
      if (rvHistory == null) {
        break missingId;
      }

      // The root itself serves as the swipe layout, so no lookup or null check is needed and id is
      // left unchanged; the cast throws ClassCastException if the root is another class, before
      // the toolbar is searched.
      AppSwipeRefreshLayout swipeRefreshLayout = (AppSwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExpandChart;
      TextView tvExpandChart = rootView.findViewById(R.id.tvExpandChart);
      if (tvExpandChart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold the same
      // reference.
      return new ActivityWeightHistoryBinding((AppSwipeRefreshLayout) rootView, appbar,
          circleIndicator, collapsingToolbar, coordinatorlayout, llChartContent, rvHistory,
          swipeRefreshLayout, toolbar, tvExpandChart, tvTitle, tvType, viewPager);
    }
    // The message carries the resource name, e.g. com.drarirel.amp:id/rvHistory, of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
