/*
 * Wraps the view_my_food_feedback_score layout, where the LinearLayout root itself serves as
 * realFoodScoreContainer and holds two TextViews. bind looks up only the two text views, and
 * inflate builds the layout and hands its root to bind.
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

public final class ViewMyFoodFeedbackScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout realFoodScoreContainer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvScore;

  private ViewMyFoodFeedbackScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout realFoodScoreContainer, @NonNull TextView tvLabel,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.realFoodScoreContainer = realFoodScoreContainer;
    this.tvLabel = tvLabel;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodFeedbackScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because this view is the root. The cast throws ClassCastException, not
      // the missing-view error, if the root is not a LinearLayout.
      LinearLayout realFoodScoreContainer = (LinearLayout) rootView;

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

      return new ViewMyFoodFeedbackScoreBinding((LinearLayout) rootView, realFoodScoreContainer,
          tvLabel, tvScore);
    }
    // Only tvLabel or tvScore can be reported here, since the root cannot be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMyFoodFeedbackScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_food_feedback_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
