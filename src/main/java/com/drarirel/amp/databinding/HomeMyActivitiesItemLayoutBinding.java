/*
 * Wraps the home_my_activities_item_layout tree, a RelativeLayout root holding one RecyclerView,
 * in a typed binding. inflate creates the tree and passes it to bind. bind looks up that one id
 * and either returns the binding or throws a NullPointerException naming the id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class HomeMyActivitiesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMyActivities;

  private HomeMyActivitiesItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMyActivities) {
    this.rootView = rootView;
    this.rvMyActivities = rvMyActivities;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyActivitiesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyActivitiesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params. Attachment happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_my_activities_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyActivitiesItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // With a single lookup, the throw is reached only when rvMyActivities is absent from the tree.
    // The root cast after it throws ClassCastException if the root is not a RelativeLayout.
    missingId: {
      id = R.id.rvMyActivities;
      RecyclerView rvMyActivities = rootView.findViewById(id);
      if (rvMyActivities == null) {
        break missingId;
      }

      return new HomeMyActivitiesItemLayoutBinding((RelativeLayout) rootView, rvMyActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
