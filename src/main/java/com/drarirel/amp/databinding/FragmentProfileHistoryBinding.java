/*
 * Wraps the profile history layout, whose root is itself a SwipeRefreshLayout holding one
 * RecyclerView. bind looks up only the RecyclerView by id. The swipe-refresh field is filled from
 * the root itself, so rootView and swipeRefreshLayout refer to the same object.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentProfileHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMeasurement;

  /**
   * Same instance as rootView; bind sets both from the one root view it receives.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentProfileHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvMeasurement, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMeasurement = rvMeasurement;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent calls addView on it,
    // so it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Only one id is checked, so rvMeasurement is the only view this method can report as missing.
    missingId: {
      id = R.id.rvMeasurement;
      RecyclerView rvMeasurement = rootView.findViewById(id);
      if (rvMeasurement == null) {
        break missingId;
      }

      // No lookup here: the root is used directly, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentProfileHistoryBinding((SwipeRefreshLayout) rootView, rvMeasurement,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
