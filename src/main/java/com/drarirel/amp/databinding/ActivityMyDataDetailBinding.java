/*
 * Binds a detail screen whose root is a LinearLayout to final typed fields: a header, a back
 * image, a toolbar, an AppSwipeRefreshLayout and a RecyclerView. inflate builds
 * R.layout.activity_my_data_detail and hands the root to bind. bind finds the five views by ID in
 * order and either constructs the binding or throws an exception naming the first missing ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityMyDataDetailBinding implements ViewBinding {
  /**
   * Fields here are final, so each reference is fixed once bind has built the object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull AppSwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added to parent at most once, by
    // the branch below.
    View root = inflater.inflate(R.layout.activity_my_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the ID whose lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Assigned as AppSwipeRefreshLayout, so a view with this ID but an unrelated type fails with
      // ClassCastException rather than with the missing-view error.
      AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityMyDataDetailBinding((LinearLayout) rootView, headerView, imgBack,
          recyclerView, swipeRefreshLayout, toolbar);
    }
    // For example, if the layout had no toolbar, id is R.id.toolbar at this point, and the
    // exception message ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
