/*
 * Holds typed references to a tooltip's close image and its text, found by ID under a root view.
 * inflate adds the tooltip layout straight into a parent and then hands that same parent to bind,
 * so the parent itself becomes the binding's root. bind looks up each required child and fails
 * with the resource name of the first one it cannot find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class NovaFoodTrackerTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTooltip;

  private NovaFoodTrackerTooltipBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovaFoodTrackerTooltipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view and leaves id set to that view's ID. For
    // example, if ivClose is found but tvTooltip is not, the message names tvTooltip.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      return new NovaFoodTrackerTooltipBinding(rootView, ivClose, tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NovaFoodTrackerTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nova_food_tracker_tooltip, parent);
    return bind(parent);
  }
}
