/*
 * Binds the four views of the great-choices feedback layout, whose root is a LinearLayout. inflate
 * creates the layout under parent and passes its root to bind. bind finds each child by id in
 * field order. It returns an instance only when all four exist; otherwise it throws a
 * NullPointerException with the first missing id.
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

public final class ViewMyFoodFeedbackGreatChoicesBinding implements ViewBinding {
  /**
   * The view passed to bind, as a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; reached only from bind once every lookup has found its view.
   */
  private ViewMyFoodFeedbackGreatChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivStar,
      @NonNull LinearLayout tipsContainer, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.ivStar = ivStar;
    this.tipsContainer = tipsContainer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodFeedbackGreatChoicesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, while parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.view_my_food_feedback_great_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the view already attached.
    return bind(root);
  }

  @NonNull
  public static ViewMyFoodFeedbackGreatChoicesBinding bind(
      @NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A failed lookup breaks with id at that view and jumps to the throw; order is
    // headerContainer, ivStar, tipsContainer, then tvHeader.
    missingId: {
      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tipsContainer;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a wrong root class gives
      // ClassCastException only after the four children are found.
      return new ViewMyFoodFeedbackGreatChoicesBinding((LinearLayout) rootView, headerContainer,
          ivStar, tipsContainer, tvHeader);
    }
    // Builds the message from the resource name, for example "com.drarirel.amp:id/tipsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
