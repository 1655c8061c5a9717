/*
 * Holds typed references to the view_my_food_feedback_macronutrients layout under a LinearLayout
 * root. That layout has four FeedbackMacronutrientItemView rows, two TextViews, a LinearLayout
 * container and a V2PrimaryStrokeButton. bind must find all eight before it builds the object, and
 * inflate only creates the layout and delegates to bind. As a result, every binding holds non-null
 * references into one view tree.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.feedback.FeedbackMacronutrientItemView;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

public final class ViewMyFoodFeedbackMacronutrientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final V2PrimaryStrokeButton btnMoreAboutCarbToFiber;

  @NonNull
  public final LinearLayout carbToFiberContainer;

  @NonNull
  public final FeedbackMacronutrientItemView carbsFeedback;

  @NonNull
  public final FeedbackMacronutrientItemView fatFeedback;

  @NonNull
  public final FeedbackMacronutrientItemView fiberFeedback;

  @NonNull
  public final TextView lblCarbToFiber;

  @NonNull
  public final FeedbackMacronutrientItemView proteinFeedback;

  @NonNull
  public final TextView tvCarbToFiber;

  /**
   * Private, so it is reached only from bind after all eight lookups succeed; no field here is
   * ever null.
   */
  private ViewMyFoodFeedbackMacronutrientsBinding(@NonNull LinearLayout rootView,
      @NonNull V2PrimaryStrokeButton btnMoreAboutCarbToFiber,
      @NonNull LinearLayout carbToFiberContainer,
      @NonNull FeedbackMacronutrientItemView carbsFeedback,
      @NonNull FeedbackMacronutrientItemView fatFeedback,
      @NonNull FeedbackMacronutrientItemView fiberFeedback, @NonNull TextView lblCarbToFiber,
      @NonNull FeedbackMacronutrientItemView proteinFeedback, @NonNull TextView tvCarbToFiber) {
    this.rootView = rootView;
    this.btnMoreAboutCarbToFiber = btnMoreAboutCarbToFiber;
    this.carbToFiberContainer = carbToFiberContainer;
    this.carbsFeedback = carbsFeedback;
    this.fatFeedback = fatFeedback;
    this.fiberFeedback = fiberFeedback;
    this.lblCarbToFiber = lblCarbToFiber;
    this.proteinFeedback = proteinFeedback;
    this.tvCarbToFiber = tvCarbToFiber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodFeedbackMacronutrientsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first miss. id is written before each search
    // so that the error path after the block knows which one failed.
    missingId: {
      id = R.id.btnMoreAboutCarbToFiber;
      // findChildViewById is generic and its result is cast to the variable's type on assignment.
      // A view with this ID but a different class therefore throws ClassCastException here instead
      // of reaching the null check.
      V2PrimaryStrokeButton btnMoreAboutCarbToFiber = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAboutCarbToFiber == null) {
        break missingId;
      }

      id = R.id.carbToFiberContainer;
      LinearLayout carbToFiberContainer = ViewBindings.findChildViewById(rootView, id);
      if (carbToFiberContainer == null) {
        break missingId;
      }

      id = R.id.carbsFeedback;
      FeedbackMacronutrientItemView carbsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (carbsFeedback == null) {
        break missingId;
      }

      id = R.id.fatFeedback;
      FeedbackMacronutrientItemView fatFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fatFeedback == null) {
        break missingId;
      }

      id = R.id.fiberFeedback;
      FeedbackMacronutrientItemView fiberFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fiberFeedback == null) {
        break missingId;
      }

      id = R.id.lblCarbToFiber;
      TextView lblCarbToFiber = ViewBindings.findChildViewById(rootView, id);
      if (lblCarbToFiber == null) {
        break missingId;
      }

      id = R.id.proteinFeedback;
      FeedbackMacronutrientItemView proteinFeedback = ViewBindings.findChildViewById(rootView, id);
      if (proteinFeedback == null) {
        break missingId;
      }

      id = R.id.tvCarbToFiber;
      TextView tvCarbToFiber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbToFiber == null) {
        break missingId;
      }

      // The root cast means the layout's top-level view must be a LinearLayout.
      return new ViewMyFoodFeedbackMacronutrientsBinding((LinearLayout) rootView,
          btnMoreAboutCarbToFiber, carbToFiberContainer, carbsFeedback, fatFeedback, fiberFeedback,
          lblCarbToFiber, proteinFeedback, tvCarbToFiber);
    }
    // Example: if every view through fiberFeedback is found but lblCarbToFiber is not, id holds
    // R.id.lblCarbToFiber, and getResourceName turns it into the full name shown in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMyFoodFeedbackMacronutrientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent can supply layout
    // parameters while the returned view is still the layout root. Attaching is then a separate
    // addView call that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_my_food_feedback_macronutrients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
