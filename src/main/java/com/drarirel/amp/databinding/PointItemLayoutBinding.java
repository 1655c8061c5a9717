/*
 * Gives typed access to the three TextViews in the point_item_layout layout. inflate builds the
 * view tree and passes its root to bind, which finds each TextView by ID and then casts the root
 * to RelativeLayout. All four references go to the private constructor, so every field of an
 * instance is non-null and cannot be reassigned.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class PointItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  private PointItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached by addView below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.point_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups run in the order tvName, tvPoint, tvTime. id is updated before each one, so a
    // break always reports the first view that is missing. If tvPoint and tvTime are both absent,
    // only tvPoint appears in the message.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new PointItemLayoutBinding((RelativeLayout) rootView, tvName, tvPoint, tvTime);
    }
    // getResourceName converts the numeric ID to its package:type/entry name. That name is
    // appended to the fixed prefix, so a missing tvTime gives a message that ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
