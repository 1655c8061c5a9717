/*
 * Gives typed access to the activity_v2_menu_path layout, a ConstraintLayout root holding a
 * RecyclerView and an AppSwipeRefreshLayout. The inflate methods inflate it and call bind, which
 * looks both up, throws a NullPointerException naming the first one absent, and otherwise builds
 * the instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityV2MenuPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  private ActivityV2MenuPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPath, @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvPath = rvPath;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2MenuPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2MenuPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root instead of parent, which bind needs
    // for its ConstraintLayout cast; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_v2_menu_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2MenuPathBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvPath;
      RecyclerView rvPath = rootView.findViewById(id);
      if (rvPath == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Any view under this id that is not assignable to AppSwipeRefreshLayout throws
      // ClassCastException here rather than the missing-view exception.
      AppSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is only reported once both
      // ids have been found.
      return new ActivityV2MenuPathBinding((ConstraintLayout) rootView, rvPath, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
