/*
 * Binds the views of the fragment_adjust_ingredient_portion_and_macros layout to typed fields.
 * Either inflate overload loads the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind looks up five children by id in order and builds the binding only if all
 * are present; otherwise it throws a NullPointerException naming the first missing id. The result
 * exposes the portion-size and macronutrient views, the tab bar with its container, and an info
 * icon, plus the root through getRoot.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.PortionAndMacroTabViewBar;
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients.AdjustMacronutrientsView;
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients.AdjustPortionSizeView;

public final class FragmentAdjustIngredientPortionAndMacrosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdjustMacronutrientsView adjustMacronutrientsView;

  @NonNull
  public final AdjustPortionSizeView adjustPortionSizeView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final PortionAndMacroTabViewBar portionAndMacroTabViewBar;

  @NonNull
  public final LinearLayout portionAndMacroTabViewBarContainer;

  /**
   * Reached only from bind, after each of the five lookups succeeded, so every field is non-null.
   */
  private FragmentAdjustIngredientPortionAndMacrosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdjustMacronutrientsView adjustMacronutrientsView,
      @NonNull AdjustPortionSizeView adjustPortionSizeView, @NonNull ImageView ivInfo,
      @NonNull PortionAndMacroTabViewBar portionAndMacroTabViewBar,
      @NonNull LinearLayout portionAndMacroTabViewBarContainer) {
    this.rootView = rootView;
    this.adjustMacronutrientsView = adjustMacronutrientsView;
    this.adjustPortionSizeView = adjustPortionSizeView;
    this.ivInfo = ivInfo;
    this.portionAndMacroTabViewBar = portionAndMacroTabViewBar;
    this.portionAndMacroTabViewBarContainer = portionAndMacroTabViewBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent: passes null and false, so the root is inflated without
   * parent layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentAdjustIngredientPortionAndMacrosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustIngredientPortionAndMacrosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView below; with attachToParent true, a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_adjust_ingredient_portion_and_macros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustIngredientPortionAndMacrosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If a view is absent, control jumps to after this block with id still holding that view's id.
    // For example, with ivInfo missing, both adjust views are found, id is set to R.id.ivInfo, the
    // null check breaks out, and the message ends with the ivInfo resource name.
    missingId: {
      id = R.id.adjustMacronutrientsView;
      AdjustMacronutrientsView adjustMacronutrientsView = ViewBindings.findChildViewById(rootView, id);
      if (adjustMacronutrientsView == null) {
        break missingId;
      }

      id = R.id.adjustPortionSizeView;
      AdjustPortionSizeView adjustPortionSizeView = ViewBindings.findChildViewById(rootView, id);
      if (adjustPortionSizeView == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.portionAndMacroTabViewBar;
      PortionAndMacroTabViewBar portionAndMacroTabViewBar = ViewBindings.findChildViewById(rootView, id);
      if (portionAndMacroTabViewBar == null) {
        break missingId;
      }

      // Looked up under its own id; the binding needs both this container and the tab bar to be
      // present.
      id = R.id.portionAndMacroTabViewBarContainer;
      LinearLayout portionAndMacroTabViewBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (portionAndMacroTabViewBarContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new FragmentAdjustIngredientPortionAndMacrosBinding((ConstraintLayout) rootView,
          adjustMacronutrientsView, adjustPortionSizeView, ivInfo, portionAndMacroTabViewBar,
          portionAndMacroTabViewBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
