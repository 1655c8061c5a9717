/*
 * Wraps a completed-activity row: a RelativeLayout root holding a completion image, an activity
 * image, a title and a completed label. inflate creates the tree and defers to bind. bind resolves
 * the four children in order, fails on the first missing one with its resource name, and only then
 * casts the root.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ListCompletedActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCompleted;

  @NonNull
  public final ImageView imgResource;

  @NonNull
  public final TextView tvActivityTile;

  @NonNull
  public final TextView tvCompletedLabel;

  private ListCompletedActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCompleted, @NonNull ImageView imgResource,
      @NonNull TextView tvActivityTile, @NonNull TextView tvCompletedLabel) {
    this.rootView = rootView;
    this.imgCompleted = imgCompleted;
    this.imgResource = imgResource;
    this.tvActivityTile = tvActivityTile;
    this.tvCompletedLabel = tvCompletedLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCompletedActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCompletedActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, with the parent supplying layout params; it is attached only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_completed_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCompletedActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that view. For example, if imgResource is
    // found but tvActivityTile is not, the message names tvActivityTile's resource and
    // tvCompletedLabel is never searched.
    missingId: {
      id = R.id.imgCompleted;
      ImageView imgCompleted = rootView.findViewById(id);
      if (imgCompleted == null) {
        break missingId;
      }

      id = R.id.imgResource;
      ImageView imgResource = rootView.findViewById(id);
      if (imgResource == null) {
        break missingId;
      }

      id = R.id.tvActivityTile;
      TextView tvActivityTile = rootView.findViewById(id);
      if (tvActivityTile == null) {
        break missingId;
      }

      id = R.id.tvCompletedLabel;
      TextView tvCompletedLabel = rootView.findViewById(id);
      if (tvCompletedLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all four
      // children were found.
      return new ListCompletedActivityItemBinding((RelativeLayout) rootView, imgCompleted,
          imgResource, tvActivityTile, tvCompletedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
