/*
 * Binds a meal group block of a daily food summary: a LinearLayout root holding an inner
 * componentsContainer LinearLayout plus text views for the meal type and total grams. inflate
 * creates the block under a required parent and hands it to bind, which resolves the three
 * children by id. bind throws naming the first one absent. The binding only references
 * componentsContainer, so anything placed inside it is managed by the caller.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewMyFoodDailySummaryMealGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout separate from rootView; children added here stay inside the group, below
   * or beside the meal labels according to the layout.
   */
  @NonNull
  public final LinearLayout componentsContainer;

  @NonNull
  public final TextView tvMealTotalGrams;

  @NonNull
  public final TextView tvMealType;

  private ViewMyFoodDailySummaryMealGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentsContainer, @NonNull TextView tvMealTotalGrams,
      @NonNull TextView tvMealType) {
    this.rootView = rootView;
    this.componentsContainer = componentsContainer;
    this.tvMealTotalGrams = tvMealTotalGrams;
    this.tvMealType = tvMealType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodDailySummaryMealGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the group root is returned instead of the parent; with
    // attachToParent true it is added to parent afterwards, before bind runs.
    View root = inflater.inflate(R.layout.view_my_food_daily_summary_meal_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyFoodDailySummaryMealGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // componentsContainer is checked first, then tvMealTotalGrams, then tvMealType, so with the
    // last two both missing the error names tvMealTotalGrams.
    missingId: {
      id = R.id.componentsContainer;
      LinearLayout componentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentsContainer == null) {
        break missingId;
      }

      id = R.id.tvMealTotalGrams;
      TextView tvMealTotalGrams = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTotalGrams == null) {
        break missingId;
      }

      id = R.id.tvMealType;
      TextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      return new ViewMyFoodDailySummaryMealGroupBinding((LinearLayout) rootView, componentsContainer,
          tvMealTotalGrams, tvMealType);
    }
    // Converts the failing id into its resource name for the exception text, and the text ends
    // with that id's name, such as tvMealType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
