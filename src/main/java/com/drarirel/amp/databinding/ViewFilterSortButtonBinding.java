/*
 * Binds the filter/sort button layout's icon container, arrow image and title text to typed
 * fields. inflate attaches the layout to the given parent and binds that parent, so getRoot
 * returns the caller's view. bind throws, naming the id, if any of the three children is absent.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewFilterSortButtonBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout filterIconContainer;

  @NonNull
  public final ImageView ivFilterArrow;

  @NonNull
  public final TextView tvFilterTitle;

  private ViewFilterSortButtonBinding(@NonNull View rootView,
      @NonNull FrameLayout filterIconContainer, @NonNull ImageView ivFilterArrow,
      @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.filterIconContainer = filterIconContainer;
    this.ivFilterArrow = ivFilterArrow;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSortButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; for example, if only tvFilterTitle
      // is missing, the first two succeed and the exception names tvFilterTitle.
      id = R.id.filterIconContainer;
      FrameLayout filterIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterIconContainer == null) {
        break missingId;
      }

      id = R.id.ivFilterArrow;
      ImageView ivFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterArrow == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new ViewFilterSortButtonBinding(rootView, filterIconContainer, ivFilterArrow,
          tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterSortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, because the layout needs a container to
    // attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_filter_sort_button, parent);
    return bind(parent);
  }
}
