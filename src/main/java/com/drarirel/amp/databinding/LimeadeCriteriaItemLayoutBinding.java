/*
 * Binds one inflated layout into an object holding a LinearLayout root and five children: an
 * ImageView, a RelativeLayout and three TextViews. inflate builds the view tree and passes it to
 * bind. bind finds each child by id, then calls the private constructor, so every public field is
 * non-null once built. If a child is missing, bind throws NullPointerException naming the first
 * absent id, and no instance is created.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class LimeadeCriteriaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private LimeadeCriteriaItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgComplete, @NonNull RelativeLayout rlComplete, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgComplete = imgComplete;
    this.rlComplete = rlComplete;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimeadeCriteriaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created standalone without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimeadeCriteriaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so layout params are resolved against parent without adding it;
    // the separate addView attaches it, and fails with NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.limeade_criteria_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimeadeCriteriaItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.imgComplete;
      ImageView imgComplete = (ImageView) rootView.findViewById(id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.rlComplete;
      // Cast to RelativeLayout, so an element with this id of another view class throws
      // ClassCastException.
      RelativeLayout rlComplete = (RelativeLayout) rootView.findViewById(id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LimeadeCriteriaItemLayoutBinding((LinearLayout) rootView, imgComplete,
          rlComplete, tvName, tvPoint, tvTitle);
    }
    // For example, if tvName is missing, id was set to R.id.tvName just before the break, so the
    // message reports that id's package:id/tvName name; later ids such as tvPoint are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
