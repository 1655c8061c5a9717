/*
 * Binds the meal-select layout by inflating it directly into a caller-supplied parent and then
 * treating that parent as the binding's root. bind looks up six child views by id, fails with the
 * name of the first one missing, and stores the rest in final fields that callers read. Unlike
 * bindings that cast their root, this one keeps the root as a plain View.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.V2PressedPrimaryStrokeButton;

public final class LayoutMyFoodMealSelectV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout aiTagGroup;

  @NonNull
  public final V2PressedPrimaryStrokeButton breakfastBtn;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final V2PressedPrimaryStrokeButton dinnerBtn;

  @NonNull
  public final V2PressedPrimaryStrokeButton lunchBtn;

  @NonNull
  public final V2PressedPrimaryStrokeButton snackBtn;

  private LayoutMyFoodMealSelectV2Binding(@NonNull View rootView, @NonNull LinearLayout aiTagGroup,
      @NonNull V2PressedPrimaryStrokeButton breakfastBtn, @NonNull LinearLayout buttonGroup,
      @NonNull V2PressedPrimaryStrokeButton dinnerBtn, @NonNull V2PressedPrimaryStrokeButton lunchBtn,
      @NonNull V2PressedPrimaryStrokeButton snackBtn) {
    this.rootView = rootView;
    this.aiTagGroup = aiTagGroup;
    this.breakfastBtn = breakfastBtn;
    this.buttonGroup = buttonGroup;
    this.dinnerBtn = dinnerBtn;
    this.lunchBtn = lunchBtn;
    this.snackBtn = snackBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFoodMealSelectV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time. This explicit check fails before
    // inflation with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. So bind
    // receives the parent itself, and getRoot later returns that same parent rather than a
    // separate layout root.
    inflater.inflate(R.layout.layout_my_food_meal_select_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMyFoodMealSelectV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, and lookups stop at
    // the first miss. For example, a missing dinnerBtn is reported even when lunchBtn and snackBtn
    // are also absent, because its check comes first.
    missingId: {
      id = R.id.aiTagGroup;
      LinearLayout aiTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiTagGroup == null) {
        break missingId;
      }

      id = R.id.breakfastBtn;
      V2PressedPrimaryStrokeButton breakfastBtn = ViewBindings.findChildViewById(rootView, id);
      if (breakfastBtn == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.dinnerBtn;
      V2PressedPrimaryStrokeButton dinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (dinnerBtn == null) {
        break missingId;
      }

      id = R.id.lunchBtn;
      V2PressedPrimaryStrokeButton lunchBtn = ViewBindings.findChildViewById(rootView, id);
      if (lunchBtn == null) {
        break missingId;
      }

      id = R.id.snackBtn;
      V2PressedPrimaryStrokeButton snackBtn = ViewBindings.findChildViewById(rootView, id);
      if (snackBtn == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View is accepted as the root, including the parent
      // handed over by inflate.
      return new LayoutMyFoodMealSelectV2Binding(rootView, aiTagGroup, breakfastBtn, buttonGroup,
          dinnerBtn, lunchBtn, snackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
