/*
 * Binds the home_track_my_food_item layout, a FrameLayout root with one CardView, to final fields.
 * inflate builds the view tree and hands its root to bind, which looks up the card by id and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class HomeTrackMyFoodItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvTrackMyFood;

  private HomeTrackMyFoodItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvTrackMyFood) {
    this.rootView = rootView;
    this.cvTrackMyFood = cvTrackMyFood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrackMyFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout's root, not parent; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.home_track_my_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrackMyFoodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is snake_case while the field is camelCase; only the id matters for the
      // lookup.
      id = R.id.cv_track_my_food;
      CardView cvTrackMyFood = ViewBindings.findChildViewById(rootView, id);
      if (cvTrackMyFood == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new HomeTrackMyFoodItemBinding((FrameLayout) rootView, cvTrackMyFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
