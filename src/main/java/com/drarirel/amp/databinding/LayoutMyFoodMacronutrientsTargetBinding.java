/*
 * Binds the macronutrient-target layout to typed view references. inflate builds the tree from
 * R.layout.layout_my_food_macronutrients_target and passes its root to bind. bind looks up fifteen
 * child views by id and gives them, with the root cast to ConstraintLayout, to the private
 * constructor. The result never changes after construction: callers read the public final fields
 * and use getRoot to place the tree. The private constructor means a binding can only come from
 * inflate or bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodMacronutrientsTargetInput;
import com.drarirel.amp.feature_v2.uicomponent.NovaToggleButtonView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

public final class LayoutMyFoodMacronutrientsTargetBinding implements ViewBinding {
  /**
   * Kept private so outside code reaches the root only through getRoot, which returns it with the
   * ConstraintLayout type that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final V2PrimaryStrokeButton btnCancel;

  @NonNull
  public final V2PrimaryRoundButton btnSave;

  @NonNull
  public final NovaToggleButtonView btnToggleMode;

  @NonNull
  public final MyFoodMacronutrientsTargetInput carbInput;

  @NonNull
  public final MyFoodMacronutrientsTargetInput carbToFiberRatioInput;

  @NonNull
  public final LinearLayout confirmGroup;

  @NonNull
  public final MyFoodMacronutrientsTargetInput fatInput;

  @NonNull
  public final MyFoodMacronutrientsTargetInput fiberInput;

  @NonNull
  public final ConstraintLayout guidedModeContainer;

  @NonNull
  public final LinearLayout inputsContainer;

  @NonNull
  public final AppCompatTextView lblGuidedMode;

  @NonNull
  public final AppCompatTextView lblGuidedModeInfo;

  @NonNull
  public final View placeholder;

  @NonNull
  public final MyFoodMacronutrientsTargetInput proteinInput;

  @NonNull
  public final AppCompatTextView title;

  private LayoutMyFoodMacronutrientsTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull V2PrimaryStrokeButton btnCancel, @NonNull V2PrimaryRoundButton btnSave,
      @NonNull NovaToggleButtonView btnToggleMode, @NonNull MyFoodMacronutrientsTargetInput carbInput,
      @NonNull MyFoodMacronutrientsTargetInput carbToFiberRatioInput,
      @NonNull LinearLayout confirmGroup, @NonNull MyFoodMacronutrientsTargetInput fatInput,
      @NonNull MyFoodMacronutrientsTargetInput fiberInput,
      @NonNull ConstraintLayout guidedModeContainer, @NonNull LinearLayout inputsContainer,
      @NonNull AppCompatTextView lblGuidedMode, @NonNull AppCompatTextView lblGuidedModeInfo,
      @NonNull View placeholder, @NonNull MyFoodMacronutrientsTargetInput proteinInput,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnToggleMode = btnToggleMode;
    this.carbInput = carbInput;
    this.carbToFiberRatioInput = carbToFiberRatioInput;
    this.confirmGroup = confirmGroup;
    this.fatInput = fatInput;
    this.fiberInput = fiberInput;
    this.guidedModeContainer = guidedModeContainer;
    this.inputsContainer = inputsContainer;
    this.lblGuidedMode = lblGuidedMode;
    this.lblGuidedModeInfo = lblGuidedModeInfo;
    this.placeholder = placeholder;
    this.proteinInput = proteinInput;
    this.title = title;
  }

  /**
   * Returns the view that was passed to bind. After inflate, that is the layout's own root, not
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFoodMacronutrientsTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root.
    // It also makes inflate return the layout's root rather than the parent, so bind gets the view
    // it expects.
    View root = inflater.inflate(R.layout.layout_my_food_macronutrients_target, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false with a null parent, the root comes back detached and
    // has no parent-derived layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFoodMacronutrientsTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, skipping the return and reaching the throw below. Lookups run in field order and stop
    // at the first miss, so only one missing view is ever reported.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the views beneath rootView. Because the result is assigned to a
      // declared type, a view of an unrelated class under this id throws ClassCastException here
      // instead of breaking out.
      V2PrimaryStrokeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      V2PrimaryRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnToggleMode;
      NovaToggleButtonView btnToggleMode = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleMode == null) {
        break missingId;
      }

      id = R.id.carbInput;
      MyFoodMacronutrientsTargetInput carbInput = ViewBindings.findChildViewById(rootView, id);
      if (carbInput == null) {
        break missingId;
      }

      id = R.id.carbToFiberRatioInput;
      MyFoodMacronutrientsTargetInput carbToFiberRatioInput = ViewBindings.findChildViewById(rootView, id);
      if (carbToFiberRatioInput == null) {
        break missingId;
      }

      id = R.id.confirmGroup;
      LinearLayout confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.fatInput;
      MyFoodMacronutrientsTargetInput fatInput = ViewBindings.findChildViewById(rootView, id);
      if (fatInput == null) {
        break missingId;
      }

      id = R.id.fiberInput;
      MyFoodMacronutrientsTargetInput fiberInput = ViewBindings.findChildViewById(rootView, id);
      if (fiberInput == null) {
        break missingId;
      }

      id = R.id.guidedModeContainer;
      ConstraintLayout guidedModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (guidedModeContainer == null) {
        break missingId;
      }

      id = R.id.inputsContainer;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      id = R.id.lblGuidedMode;
      AppCompatTextView lblGuidedMode = ViewBindings.findChildViewById(rootView, id);
      if (lblGuidedMode == null) {
        break missingId;
      }

      id = R.id.lblGuidedModeInfo;
      AppCompatTextView lblGuidedModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblGuidedModeInfo == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.proteinInput;
      MyFoodMacronutrientsTargetInput proteinInput = ViewBindings.findChildViewById(rootView, id);
      if (proteinInput == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all fifteen lookups have succeeded.
      return new LayoutMyFoodMacronutrientsTargetBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, btnToggleMode, carbInput, carbToFiberRatioInput, confirmGroup, fatInput,
          fiberInput, guidedModeContainer, inputsContainer, lblGuidedMode, lblGuidedModeInfo,
          placeholder, proteinInput, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing fatInput,
    // for example, gives a message ending in id/fatInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
