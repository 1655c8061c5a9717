/*
 * Wraps an average score layout with a LinearLayout root and three text views for a label, a score
 * and a tracked meals count. There is no inflate here, so bind only wraps a tree that something
 * else has already inflated, and it throws when any of the three ids is absent.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewMyFoodDailySummaryAverageRealFoodScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTrackedMeals;

  private ViewMyFoodDailySummaryAverageRealFoodScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvScore, @NonNull TextView tvTrackedMeals) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvScore = tvScore;
    this.tvTrackedMeals = tvTrackedMeals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodDailySummaryAverageRealFoodScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of lookups decides the reported id: tvLabel first, then tvScore, then tvTrackedMeals,
    // so with tvScore and tvTrackedMeals both missing the error names tvScore.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTrackedMeals;
      TextView tvTrackedMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackedMeals == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root cast throws ClassCastException
      // if the given view is not a LinearLayout.
      return new ViewMyFoodDailySummaryAverageRealFoodScoreBinding((LinearLayout) rootView, tvLabel,
          tvScore, tvTrackedMeals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
