/*
 * Holds typed references to the views of one macronutrient target input row, so callers reach the
 * quantity field, its text-input container, the two icons and the name, default and error labels
 * without doing their own lookups. Either inflate overload turns the layout resource into a view
 * tree and passes it to bind. bind finds each required child by ID in a fixed order and throws if
 * any is absent. The constructor is private and every field is final, so bind is the only way to
 * get an instance, and a binding stays tied to the one view tree it was built from.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MyFoodMacronutrientsTargetInputItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding contract uses to return
   * the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edQuantity;

  @NonNull
  public final TextInputLayout edQuantityContainer;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout ivIconContainer;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  private MyFoodMacronutrientsTargetInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edQuantity, @NonNull TextInputLayout edQuantityContainer,
      @NonNull ImageView ivCustom, @NonNull ImageView ivIcon, @NonNull FrameLayout ivIconContainer,
      @NonNull TextView tvDefault, @NonNull TextView tvError, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edQuantity = edQuantity;
    this.edQuantityContainer = edQuantityContainer;
    this.ivCustom = ivCustom;
    this.ivIcon = ivIcon;
    this.ivIconContainer = ivIconContainer;
    this.tvDefault = tvDefault;
    this.tvError = tvError;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFoodMacronutrientsTargetInputItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so nothing is added to a hierarchy and the caller
    // must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFoodMacronutrientsTargetInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself rather than
    // the parent, and attaching then happens through addView below, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_food_macronutrients_target_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFoodMacronutrientsTargetInputItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching, so a null result breaks out with
    // id naming exactly the missing view. For example, if edQuantity and edQuantityContainer are
    // found but ivCustom is not, id is R.id.ivCustom and the exception names that resource.
    missingId: {
      id = R.id.edQuantity;
      TextInputEditText edQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edQuantity == null) {
        break missingId;
      }

      id = R.id.edQuantityContainer;
      TextInputLayout edQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (edQuantityContainer == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconContainer;
      FrameLayout ivIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivIconContainer == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a root of any other type
      // fails here with ClassCastException.
      return new MyFoodMacronutrientsTargetInputItemBinding((ConstraintLayout) rootView, edQuantity,
          edQuantityContainer, ivCustom, ivIcon, ivIconContainer, tvDefault, tvError, tvName);
    }
    // Reached only through a break, so id is the first missing view's ID, and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
