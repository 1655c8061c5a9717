/*
 * Binds the progress bar layout's five child views, a ProgressBarView and four TextViews, to final
 * fields on a ConstraintLayout root. The inflate overloads build the layout and pass its root to
 * bind. Bind finds every child or throws, so the constructor only ever receives non-null views.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgressBarView;

public final class ViewProgramProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TextView tvMaxPoint;

  @NonNull
  public final TextView tvMinPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointLabel;

  private ViewProgramProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarView progressBar, @NonNull TextView tvMaxPoint,
      @NonNull TextView tvMinPoint, @NonNull TextView tvPoint, @NonNull TextView tvPointLabel) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvMaxPoint = tvMaxPoint;
    this.tvMinPoint = tvMinPoint;
    this.tvPoint = tvPoint;
    this.tvPointLabel = tvPointLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself. Attaching happens
    // in the next step, and only when asked.
    View root = inflater.inflate(R.layout.view_program_progress_bar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramProgressBarBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out to report its id.
    int id;
    // Lookup order decides which id is reported when several children are missing. With both
    // tvMinPoint and tvPoint absent, id is R.id.tvMinPoint at the break.
    missingId: {
      id = R.id.progressBar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMaxPoint;
      TextView tvMaxPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPoint == null) {
        break missingId;
      }

      id = R.id.tvMinPoint;
      TextView tvMinPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPoint == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointLabel;
      TextView tvPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewProgramProgressBarBinding((ConstraintLayout) rootView, progressBar, tvMaxPoint,
          tvMinPoint, tvPoint, tvPointLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
