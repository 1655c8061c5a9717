/*
 * Binds one component row of a daily food summary: a LinearLayout root with an arrow icon and two
 * text views for the component's grams and name. inflate creates the row under a required parent
 * and passes it to bind, which finds the three children by id. bind throws if any of them is
 * missing. A caller can inflate rows repeatedly into the same parent, because each call returns a
 * separate binding for a newly created row.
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

public final class ViewMyFoodDailySummaryComponentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvComponentGrams;

  @NonNull
  public final TextView tvComponentName;

  private ViewMyFoodDailySummaryComponentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvComponentGrams,
      @NonNull TextView tvComponentName) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvComponentGrams = tvComponentGrams;
    this.tvComponentName = tvComponentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodDailySummaryComponentItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes false so that this call returns the new row and not the parent, which would happen
    // with an attaching inflate; the parent still provides layout params, and the row is added
    // manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_food_daily_summary_component_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyFoodDailySummaryComponentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go ivArrowRight, tvComponentGrams, tvComponentName; if the first two are both
    // missing, the reported name is ivArrowRight's.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvComponentGrams;
      TextView tvComponentGrams = ViewBindings.findChildViewById(rootView, id);
      if (tvComponentGrams == null) {
        break missingId;
      }

      id = R.id.tvComponentName;
      TextView tvComponentName = ViewBindings.findChildViewById(rootView, id);
      if (tvComponentName == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewMyFoodDailySummaryComponentItemBinding((LinearLayout) rootView, ivArrowRight,
          tvComponentGrams, tvComponentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
