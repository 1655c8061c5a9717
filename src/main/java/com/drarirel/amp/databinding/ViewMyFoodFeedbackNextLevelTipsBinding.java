/*
 * Exposes the views of the view_my_food_feedback_next_level_tips layout, whose LinearLayout root
 * must contain headerContainer, ivIcon, tipsContainer and tvHeader. bind checks them in that order
 * and throws on the first absent one, while inflate creates the layout and delegates to bind.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewMyFoodFeedbackNextLevelTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ViewMyFoodFeedbackNextLevelTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivIcon,
      @NonNull LinearLayout tipsContainer, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.ivIcon = ivIcon;
    this.tipsContainer = tipsContainer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodFeedbackNextLevelTipsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: any break jumps past the return to the error code,
    // with id still naming the view just looked up.
    missingId: {
      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new ViewMyFoodFeedbackNextLevelTipsBinding((LinearLayout) rootView, headerContainer,
          ivIcon, tipsContainer, tvHeader);
    }
    // Example: a layout lacking only tipsContainer passes the first two lookups, breaks at the
    // third, and reports the resource name for id/tipsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMyFoodFeedbackNextLevelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind receive the inflated root itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_my_food_feedback_next_level_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
