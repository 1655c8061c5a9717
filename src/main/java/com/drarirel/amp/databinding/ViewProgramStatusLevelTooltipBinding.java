/*
 * Binds the tooltip layout's three child views, one ProgramTextView and two TextViews, to final
 * fields under a ConstraintLayout root. Both inflate overloads end in bind, which confirms all
 * three children exist before building the instance, so its fields are never null.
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
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ViewProgramStatusLevelTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramTextView tvGotIt;

  @NonNull
  public final TextView tvMoreExplanation;

  @NonNull
  public final TextView tvTooltip;

  private ViewProgramStatusLevelTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramTextView tvGotIt, @NonNull TextView tvMoreExplanation,
      @NonNull TextView tvTooltip) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
    this.tvMoreExplanation = tvMoreExplanation;
    this.tvTooltip = tvTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramStatusLevelTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramStatusLevelTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the tooltip root. The parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_program_status_level_tooltip, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramStatusLevelTooltipBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out to report its id.
    int id;
    // With tvGotIt present but tvMoreExplanation missing, id is R.id.tvMoreExplanation at the
    // break, and the later tvTooltip check never runs.
    missingId: {
      id = R.id.tvGotIt;
      ProgramTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvMoreExplanation;
      TextView tvMoreExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExplanation == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      return new ViewProgramStatusLevelTooltipBinding((ConstraintLayout) rootView, tvGotIt,
          tvMoreExplanation, tvTooltip);
    }
    // Runs only after a break. The resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
