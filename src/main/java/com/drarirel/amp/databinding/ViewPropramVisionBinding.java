/*
 * Binds a ConstraintLayout root holding two ImageViews, a MarqueeTextView and a nested
 * ConstraintLayout. The inflate overloads load R.layout.view_propram_vision, optionally attach it,
 * and always finish in bind. bind resolves the four ids in order and throws with the resource name
 * of the first absent one. The result keeps each view in a final field.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarqueeTextView;

public final class ViewPropramVisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvEdit;

  @NonNull
  public final ImageView imvEllipsis;

  @NonNull
  public final MarqueeTextView mtvVision;

  /**
   * vEllipsis is a ConstraintLayout found by id below the root, separate from the root container
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vEllipsis;

  /**
   * imvEdit and imvEllipsis share the ImageView type, so swapping them in the call from bind would
   * compile and bind each field to the other's view.
   */
  private ViewPropramVisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvEdit,
      @NonNull ImageView imvEllipsis, @NonNull MarqueeTextView mtvVision,
      @NonNull ConstraintLayout vEllipsis) {
    this.rootView = rootView;
    this.imvEdit = imvEdit;
    this.imvEllipsis = imvEllipsis;
    this.mtvVision = mtvVision;
    this.vEllipsis = vEllipsis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropramVisionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.mtvVision;
      MarqueeTextView mtvVision = ViewBindings.findChildViewById(rootView, id);
      if (mtvVision == null) {
        break missingId;
      }

      id = R.id.vEllipsis;
      ConstraintLayout vEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (vEllipsis == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ViewPropramVisionBinding((ConstraintLayout) rootView, imvEdit, imvEllipsis,
          mtvVision, vEllipsis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPropramVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropramVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resource = R.layout.view_propram_vision;
    // attachToRoot stays false so inflate returns the new root itself. When attachToParent is true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
