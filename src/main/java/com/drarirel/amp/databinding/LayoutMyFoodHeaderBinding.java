/*
 * Binds the views of layout_my_food_header to typed fields. Unlike a self-contained layout, it
 * inflates the layout's children straight into a parent the caller supplies and then binds that
 * parent. getRoot therefore returns the caller's container rather than a view created here, and
 * bind must be given a view that already holds all five ids among its descendants.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class LayoutMyFoodHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View baselineHeader;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final View icOrange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private LayoutMyFoodHeaderBinding(@NonNull View rootView, @NonNull View baselineHeader,
      @NonNull Group headerGroup, @NonNull View icOrange, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baselineHeader = baselineHeader;
    this.headerGroup = headerGroup;
    this.icOrange = icOrange;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message parent before any inflation is attempted, because the
    // layout's views need a parent to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up as parent's
    // children; the returned view is ignored and parent itself is what gets bound.
    inflater.inflate(R.layout.layout_my_food_header, parent);
    return bind(parent);
  }

  /**
   * rootView is stored as given with no cast, so any View type is accepted as the root, while the
   * lookups search only below it.
   */
  @NonNull
  public static LayoutMyFoodHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.baselineHeader;
      View baselineHeader = ViewBindings.findChildViewById(rootView, id);
      if (baselineHeader == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.icOrange;
      View icOrange = ViewBindings.findChildViewById(rootView, id);
      if (icOrange == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMyFoodHeaderBinding(rootView, baselineHeader, headerGroup, icOrange, ivClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
