/*
 * Binds the RecyclerView and the AppSwipeRefreshLayout of layout activity_menu_point, whose root
 * is a LinearLayout. inflate inflates the layout and calls bind, which finds both children by id
 * and returns a binding only when both exist. Otherwise it throws NullPointerException naming the
 * missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityMenuPointBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot and cast rather than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  private ActivityMenuPointBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPoint,
      @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvPoint = rvPoint;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The attach below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuPointBinding bind(@NonNull View rootView) {
    int id;
    // rvPoint is checked first, so if both views are missing, the exception names rvPoint.
    missingId: {
      id = R.id.rvPoint;
      RecyclerView rvPoint = (RecyclerView) rootView.findViewById(id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The cast throws ClassCastException if the view with this id is not an
      // AppSwipeRefreshLayout, for example a plain SwipeRefreshLayout.
      AppSwipeRefreshLayout swipeRefreshLayout = (AppSwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMenuPointBinding((LinearLayout) rootView, rvPoint, swipeRefreshLayout);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
