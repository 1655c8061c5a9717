/*
 * Holds typed references to the children of the inflated view_home_my_vision layout: two image
 * views, two text views and an inner ConstraintLayout. Both inflate overloads end in bind, which
 * looks up every child and passes them to the private constructor, so an instance exists only once
 * all five were found. If any child is absent, bind throws a NullPointerException that names its
 * resource instead of returning a partial binding.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewHomeMyVisionBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns exactly this object, so a caller can add it to a parent or
   * set it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvEdit;

  @NonNull
  public final ImageView imvEllipsis;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVision;

  @NonNull
  public final ConstraintLayout vEllipsis;

  private ViewHomeMyVisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvEdit,
      @NonNull ImageView imvEllipsis, @NonNull TextView tvTitle, @NonNull TextView tvVision,
      @NonNull ConstraintLayout vEllipsis) {
    this.rootView = rootView;
    this.imvEdit = imvEdit;
    this.imvEllipsis = imvEllipsis;
    this.tvTitle = tvTitle;
    this.tvVision = tvVision;
    this.vEllipsis = vEllipsis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMyVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes from the XML are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMyVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the parent only supplies layout params here; attaching
    // is done by the explicit addView below, which throws when attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.view_home_my_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMyVisionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the child that was not found;
    // with imvEdit and imvEllipsis present but tvTitle absent, the checks stop at tvTitle and the
    // message ends with a name such as package:id/tvTitle.
    missingId: {
      id = R.id.imvEdit;
      ImageView imvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvEdit == null) {
        break missingId;
      }

      id = R.id.imvEllipsis;
      ImageView imvEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (imvEllipsis == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVision;
      TextView tvVision = ViewBindings.findChildViewById(rootView, id);
      if (tvVision == null) {
        break missingId;
      }

      id = R.id.vEllipsis;
      ConstraintLayout vEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (vEllipsis == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout, even
      // though all children were found.
      return new ViewHomeMyVisionBinding((ConstraintLayout) rootView, imvEdit, imvEllipsis, tvTitle,
          tvVision, vEllipsis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
