/*
 * Binds the view_tile_activity_animation layout: a LinearLayout root with an icon ImageView and
 * three TextViews for name, point and status. inflate creates the view tree and passes its root to
 * bind, which looks up the four children in a fixed order and builds the binding only when each is
 * present; otherwise it throws, naming the missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewTileActivityAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  private ViewTileActivityAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvIcon, @NonNull TextView tvName, @NonNull TextView tvPoint,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attach returns the inflated root itself, which bind needs,
    // while still letting parent generate its layout params.
    View root = inflater.inflate(R.layout.view_tile_activity_animation, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileActivityAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout.
      return new ViewTileActivityAnimationBinding((LinearLayout) rootView, imvIcon, tvName, tvPoint,
          tvStatus);
    }
    // Turns the failing integer id into its full package:type/entry resource name; a layout
    // lacking tvPoint, for example, yields a message ending in id/tvPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
