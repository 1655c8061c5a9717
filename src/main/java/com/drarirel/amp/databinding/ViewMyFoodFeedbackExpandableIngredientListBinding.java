/*
 * Binds the views of an expandable ingredient-list layout, whose root is a LinearLayout. inflate
 * creates the layout and hands its root to bind. bind looks up five children by id in field order
 * and constructs the instance only when all are present. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewMyFoodFeedbackExpandableIngredientListBinding implements ViewBinding {
  /**
   * The LinearLayout bind received; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; instances come only from bind, with every argument non-null.
   */
  private ViewMyFoodFeedbackExpandableIngredientListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout headerContainer,
      @NonNull ImageView ivArrow, @NonNull View lineTop, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.ivArrow = ivArrow;
    this.lineTop = lineTop;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodFeedbackExpandableIngredientListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root is returned, not parent; parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.view_my_food_feedback_expandable_ingredient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the view is already in parent when bind runs, even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static ViewMyFoodFeedbackExpandableIngredientListBinding bind(
      @NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Any failed lookup breaks here with id set to it, skipping the return, so only the first
    // missing id among the five is reported.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this id passes the lookup without a cast
      // failure.
      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root class gives
      // ClassCastException, not the missing-view exception.
      return new ViewMyFoodFeedbackExpandableIngredientListBinding((LinearLayout) rootView,
          contentContainer, headerContainer, ivArrow, lineTop, tvHeader);
    }
    // If lineTop is absent, the message ends with "com.drarirel.amp:id/lineTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
