/*
 * Binds a LinearLayout that pairs a count TextView with a RecyclerView; inflate creates the tree
 * and bind looks up both children, throwing a NullPointerException naming the first id it cannot
 * find.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatImageAndCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final RecyclerView imageResView;

  @NonNull
  public static CometchatImageAndCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatImageAndCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; if attachToParent is true the
    // parent must be non-null.
    View view = inflater.inflate(R.layout.cometchat_image_and_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind once both children are found.
   */
  private CometchatImageAndCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countView, @NonNull RecyclerView imageResView) {
    this.rootView = rootView;
    this.countView = countView;
    this.imageResView = imageResView;
  }

  @NonNull
  public static CometchatImageAndCountLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // count_view is searched first: if both are missing, the message names count_view, and
    // image_res_view is reported only when count_view was found.
    missingId: {
      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.image_res_view;
      RecyclerView imageResView = ViewBindings.findChildViewById(rootView, id);
      if (imageResView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // after both lookups succeed.
      return new CometchatImageAndCountLayoutBinding((LinearLayout) rootView, countView,
          imageResView);
    }
    // getResourceName yields the package:id/entry form and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
