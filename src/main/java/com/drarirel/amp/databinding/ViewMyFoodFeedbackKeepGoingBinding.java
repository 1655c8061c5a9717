/*
 * Gives typed access to the four child views of the view_my_food_feedback_keep_going layout under
 * its LinearLayout root. bind looks each one up by ID and fails fast if any is absent. inflate
 * builds the layout and hands its root to bind, so both paths end in the same checks.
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

public final class ViewMyFoodFeedbackKeepGoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  private ViewMyFoodFeedbackKeepGoingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodFeedbackKeepGoingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the first
    // missing view and skips the rest.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ViewMyFoodFeedbackKeepGoingBinding((LinearLayout) rootView, headerContainer,
          ivIcon, tvContent, tvHeader);
    }
    // Example: if headerContainer and ivIcon are found but tvContent is absent, id still holds
    // R.id.tvContent, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMyFoodFeedbackKeepGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind receives the layout root rather than the parent. parent
    // must be non-null whenever attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_my_food_feedback_keep_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
