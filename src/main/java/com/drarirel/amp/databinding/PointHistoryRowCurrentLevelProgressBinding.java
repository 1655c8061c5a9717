/*
 * Binds the views of a current-level progress row in the point history: a Guideline, a
 * ProgramProgressBarView, a ProgressPillView and four text views for the level, the name, and the
 * required label and text. Only bind is offered; it takes an already inflated root, finds all
 * seven children by ID and casts the root to ConstraintLayout. Any missing child aborts with an
 * exception that names its resource ID.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgramProgressBarView;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgressPillView;

public final class PointHistoryRowCurrentLevelProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgramProgressBarView progressView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ProgressPillView tvProgress;

  @NonNull
  public final TextView tvRequiredLabel;

  @NonNull
  public final TextView tvRequiredText;

  private PointHistoryRowCurrentLevelProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ProgramProgressBarView progressView,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull ProgressPillView tvProgress,
      @NonNull TextView tvRequiredLabel, @NonNull TextView tvRequiredText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progressView = progressView;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvRequiredLabel = tvRequiredLabel;
    this.tvRequiredText = tvRequiredText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHistoryRowCurrentLevelProgressBinding bind(@NonNull View rootView) {
    int id;
    // The seven IDs are tried in field order, and id is reassigned before each lookup, so after a
    // break it names the failing child. For example, if tvProgress is missing, guideline through
    // tvName were found and the message names tvProgress.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgramProgressBarView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      // The generic lookup casts to ProgressPillView at this assignment. A view of another type
      // under this ID therefore throws ClassCastException instead of taking the break.
      ProgressPillView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRequiredLabel;
      TextView tvRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredLabel == null) {
        break missingId;
      }

      id = R.id.tvRequiredText;
      TextView tvRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a wrong root type
      // fails here rather than during the lookups.
      return new PointHistoryRowCurrentLevelProgressBinding((ConstraintLayout) rootView, guideline,
          progressView, tvLevel, tvName, tvProgress, tvRequiredLabel, tvRequiredText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
