/*
 * Binds the three views of the core-principles tip layout, whose root is a LinearLayout. inflate
 * creates the layout and passes its root to bind, which finds each child by id in field order.
 * bind throws a NullPointerException naming the first id it cannot find, so an instance always
 * holds all three views.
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
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

public final class ViewMyFoodFeedbackCorePrinciplesTipBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final V2PrimaryStrokeButton btnExploreNutritionPrinciples;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvCorePrinciplesAlignmentTip;

  /**
   * Private; only bind constructs instances, once all three lookups have succeeded.
   */
  private ViewMyFoodFeedbackCorePrinciplesTipBinding(@NonNull LinearLayout rootView,
      @NonNull V2PrimaryStrokeButton btnExploreNutritionPrinciples, @NonNull ImageView ivLight,
      @NonNull TextView tvCorePrinciplesAlignmentTip) {
    this.rootView = rootView;
    this.btnExploreNutritionPrinciples = btnExploreNutritionPrinciples;
    this.ivLight = ivLight;
    this.tvCorePrinciplesAlignmentTip = tvCorePrinciplesAlignmentTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodFeedbackCorePrinciplesTipBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, while parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.view_my_food_feedback_core_principles_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing id throws after the view has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ViewMyFoodFeedbackCorePrinciplesTipBinding bind(
      @NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A break leaves id at the failed lookup and jumps past the return to the throw; lookups run
    // btnExploreNutritionPrinciples, ivLight, then tvCorePrinciplesAlignmentTip.
    missingId: {
      id = R.id.btnExploreNutritionPrinciples;
      V2PrimaryStrokeButton btnExploreNutritionPrinciples = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreNutritionPrinciples == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tvCorePrinciplesAlignmentTip;
      TextView tvCorePrinciplesAlignmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCorePrinciplesAlignmentTip == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout; this is checked only after the
      // three children are found.
      return new ViewMyFoodFeedbackCorePrinciplesTipBinding((LinearLayout) rootView,
          btnExploreNutritionPrinciples, ivLight, tvCorePrinciplesAlignmentTip);
    }
    // For example, if ivLight is absent, the message ends with "com.drarirel.amp:id/ivLight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
