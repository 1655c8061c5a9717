/*
 * Wraps the completed-activities section: a LinearLayout root that is also exposed as
 * rlCompletedLayout, a RelativeLayout header, a RecyclerView and a heading text. bind mixes
 * lookups with the root alias, so the checks run in field order: header, root cast, recycler,
 * heading text. A missing child throws with its id's resource name, and a root of the wrong type
 * throws ClassCastException.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ListCompletedActivityMyItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCompletedActivity;

  /**
   * Same object as rootView, typed LinearLayout; it is the root, not a child found by id.
   */
  @NonNull
  public final LinearLayout rlCompletedLayout;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TextView tvCompletedActivity;

  private ListCompletedActivityMyItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCompletedActivity, @NonNull LinearLayout rlCompletedLayout,
      @NonNull RecyclerView rvRecyclerView, @NonNull TextView tvCompletedActivity) {
    this.rootView = rootView;
    this.rlCompletedActivity = rlCompletedActivity;
    this.rlCompletedLayout = rlCompletedLayout;
    this.rvRecyclerView = rvRecyclerView;
    this.tvCompletedActivity = tvCompletedActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCompletedActivityMyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCompletedActivityMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_completed_activity_my_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCompletedActivityMyItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlCompletedActivity;
      RelativeLayout rlCompletedActivity = rootView.findViewById(id);
      if (rlCompletedActivity == null) {
        break missingId;
      }

      // Aliases the root without a lookup, so id still names rlCompletedActivity; the only failure
      // possible here is ClassCastException for a wrong root type.
      LinearLayout rlCompletedLayout = (LinearLayout) rootView;

      // The layout id is rv_recycler_view, which differs from the field name; this lookup must
      // keep the layout's spelling.
      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCompletedActivity;
      TextView tvCompletedActivity = rootView.findViewById(id);
      if (tvCompletedActivity == null) {
        break missingId;
      }

      return new ListCompletedActivityMyItemsBinding((LinearLayout) rootView, rlCompletedActivity,
          rlCompletedLayout, rvRecyclerView, tvCompletedActivity);
    }
    // Only reached via a break, so id holds whichever of the three looked-up ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
