/*
 * Binds a ConstraintLayout root to eight child views: a ProgramImageView, a MilestoneProgressView,
 * a ProgramTextView and five TextViews. bind checks the ids in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. Otherwise it casts the root and
 * hands every view to the private constructor, which stores them in final fields.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.MilestoneProgressView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ViewProgramStatusMilestoneProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramImageView ivInfo;

  @NonNull
  public final MilestoneProgressView milestoneProgressView;

  @NonNull
  public final ProgramTextView tvExpandAllMilestones;

  @NonNull
  public final TextView tvMilestone;

  @NonNull
  public final TextView tvMilestoneTitle;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five TextView parameters sit side by side, so only the argument order in bind keeps
   * tvMilestone, tvMilestoneTitle, tvPoint, tvPointsTitle and tvTitle on their own views.
   */
  private ViewProgramStatusMilestoneProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramImageView ivInfo, @NonNull MilestoneProgressView milestoneProgressView,
      @NonNull ProgramTextView tvExpandAllMilestones, @NonNull TextView tvMilestone,
      @NonNull TextView tvMilestoneTitle, @NonNull TextView tvPoint,
      @NonNull TextView tvPointsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.milestoneProgressView = milestoneProgressView;
    this.tvExpandAllMilestones = tvExpandAllMilestones;
    this.tvMilestone = tvMilestone;
    this.tvMilestoneTitle = tvMilestoneTitle;
    this.tvPoint = tvPoint;
    this.tvPointsTitle = tvPointsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout with all eight ids below it; ivInfo is searched first and
   * tvTitle last.
   */
  @NonNull
  public static ViewProgramStatusMilestoneProgressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivInfo;
      ProgramImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.milestoneProgressView;
      // If a view with this id exists but is not a MilestoneProgressView, the inferred cast on
      // this assignment throws ClassCastException rather than breaking out.
      MilestoneProgressView milestoneProgressView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressView == null) {
        break missingId;
      }

      id = R.id.tvExpandAllMilestones;
      ProgramTextView tvExpandAllMilestones = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAllMilestones == null) {
        break missingId;
      }

      id = R.id.tvMilestone;
      TextView tvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestone == null) {
        break missingId;
      }

      id = R.id.tvMilestoneTitle;
      TextView tvMilestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong-typed root that also lacks a
      // child reports the missing id, not a ClassCastException.
      return new ViewProgramStatusMilestoneProgressBinding((ConstraintLayout) rootView, ivInfo,
          milestoneProgressView, tvExpandAllMilestones, tvMilestone, tvMilestoneTitle, tvPoint,
          tvPointsTitle, tvTitle);
    }
    // Worked case: if the first five views are found and tvPoint is absent, the sixth lookup
    // breaks. id still equals R.id.tvPoint, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
