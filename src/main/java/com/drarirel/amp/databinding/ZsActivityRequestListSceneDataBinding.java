/*
 * Binds a request-list scene layout rooted at a SwipeRefreshLayout, with three child views found
 * by ID: a RecyclerView, a NestedScrollView and an ImageView. Inflating and wrapping both end in
 * bind, which fills the holder only when every lookup succeeds. The root is stored twice,
 * privately as rootView and publicly as requestListSwipeRefreshLayout.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ZsActivityRequestListSceneDataBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView requestListRecycler;

  @NonNull
  public final NestedScrollView requestListScrollview;

  /**
   * This is the same view as the root, and it is not looked up by ID.
   */
  @NonNull
  public final SwipeRefreshLayout requestListSwipeRefreshLayout;

  @NonNull
  public final ImageView requestListZendeskLogo;

  private ZsActivityRequestListSceneDataBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView requestListRecycler, @NonNull NestedScrollView requestListScrollview,
      @NonNull SwipeRefreshLayout requestListSwipeRefreshLayout,
      @NonNull ImageView requestListZendeskLogo) {
    this.rootView = rootView;
    this.requestListRecycler = requestListRecycler;
    this.requestListScrollview = requestListScrollview;
    this.requestListSwipeRefreshLayout = requestListSwipeRefreshLayout;
    this.requestListZendeskLogo = requestListZendeskLogo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsActivityRequestListSceneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsActivityRequestListSceneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.zs_activity_request_list_scene_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsActivityRequestListSceneDataBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // A layout lacking request_list_recycler stops here and reports it, so the scroll view and
      // logo lookups never run.
      RecyclerView requestListRecycler = rootView.findViewById(R.id.request_list_recycler);
      if (requestListRecycler == null) {
        id = R.id.request_list_recycler;
        break missingId;
      }
      NestedScrollView requestListScrollview = rootView.findViewById(R.id.request_list_scrollview);
      if (requestListScrollview == null) {
        id = R.id.request_list_scrollview;
        break missingId;
      }
      // Because the root is cast between lookups, a root of another type throws ClassCastException
      // only when the recycler and scroll view were both found, before the logo lookup.
      SwipeRefreshLayout requestListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      ImageView requestListZendeskLogo = rootView.findViewById(R.id.request_list_zendesk_logo);
      if (requestListZendeskLogo == null) {
        id = R.id.request_list_zendesk_logo;
        break missingId;
      }
      return new ZsActivityRequestListSceneDataBinding((SwipeRefreshLayout) rootView,
          requestListRecycler, requestListScrollview, requestListSwipeRefreshLayout,
          requestListZendeskLogo);
    }
    // The numeric ID is resolved to its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
