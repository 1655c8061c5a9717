/*
 * Binds the tooltip layout: a ConstraintLayout root holding a ProgramTextView and two TextViews.
 * The inflate overloads load R.layout.view_program_status_milestone_tooltip, optionally add it to
 * a parent, and pass the new root to bind. bind looks up tvGotIt, tvMoreExplanation and tvTooltip
 * in that order and throws naming the first absent one.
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

public final class ViewProgramStatusMilestoneTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramTextView tvGotIt;

  @NonNull
  public final TextView tvMoreExplanation;

  @NonNull
  public final TextView tvTooltip;

  private ViewProgramStatusMilestoneTooltipBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewProgramStatusMilestoneTooltipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ViewProgramStatusMilestoneTooltipBinding((ConstraintLayout) rootView, tvGotIt,
          tvMoreExplanation, tvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflater applies none of the root's layout_ attributes as layout params,
   * and the returned root is left unattached.
   */
  @NonNull
  public static ViewProgramStatusMilestoneTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramStatusMilestoneTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resource = R.layout.view_program_status_milestone_tooltip;
    // attachToRoot is false so inflate returns the new root rather than the parent, which is what
    // bind needs. parent is still passed so layout params are built for it.
    View root = inflater.inflate(resource, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
