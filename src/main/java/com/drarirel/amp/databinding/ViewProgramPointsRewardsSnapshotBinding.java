/*
 * Binds the views of the points-rewards snapshot layout to typed, final fields, so callers reach
 * them without their own lookups. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. Bind resolves every required
 * child by id in a fixed order and constructs the binding only after all nine are found, so an
 * instance never holds a null field. The root must be a LinearLayout, because bind casts it to
 * one.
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
import com.drarirel.amp.scenes.common.ProgramSnapshotView;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class ViewProgramPointsRewardsSnapshotBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramSnapshotView levelSnapshotView;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llMilestone;

  @NonNull
  public final ProgramSnapshotView milestoneSnapshotView;

  @NonNull
  public final TextView tvLevelIndex;

  @NonNull
  public final MarkdownTextView tvLevelReward;

  @NonNull
  public final TextView tvMilestoneIndex;

  @NonNull
  public final MarkdownTextView tvMilestoneReward;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ViewProgramPointsRewardsSnapshotBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramSnapshotView levelSnapshotView, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llMilestone, @NonNull ProgramSnapshotView milestoneSnapshotView,
      @NonNull TextView tvLevelIndex, @NonNull MarkdownTextView tvLevelReward,
      @NonNull TextView tvMilestoneIndex, @NonNull MarkdownTextView tvMilestoneReward,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.levelSnapshotView = levelSnapshotView;
    this.llLevel = llLevel;
    this.llMilestone = llMilestone;
    this.milestoneSnapshotView = milestoneSnapshotView;
    this.tvLevelIndex = tvLevelIndex;
    this.tvLevelReward = tvLevelReward;
    this.tvMilestoneIndex = tvMilestoneIndex;
    this.tvMilestoneReward = tvMilestoneReward;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramPointsRewardsSnapshotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramPointsRewardsSnapshotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_program_points_rewards_snapshot, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramPointsRewardsSnapshotBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out to report its id.
    int id;
    // Leaving this labeled block through break keeps in id the lookup that failed, while success
    // returns from inside it. For example, if tvLevelIndex is absent, the first four lookups
    // succeed, id is R.id.tvLevelIndex at the break, and that name is reported.
    missingId: {
      id = R.id.levelSnapshotView;
      ProgramSnapshotView levelSnapshotView = ViewBindings.findChildViewById(rootView, id);
      if (levelSnapshotView == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llMilestone;
      LinearLayout llMilestone = ViewBindings.findChildViewById(rootView, id);
      if (llMilestone == null) {
        break missingId;
      }

      id = R.id.milestoneSnapshotView;
      ProgramSnapshotView milestoneSnapshotView = ViewBindings.findChildViewById(rootView, id);
      if (milestoneSnapshotView == null) {
        break missingId;
      }

      id = R.id.tvLevelIndex;
      TextView tvLevelIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelIndex == null) {
        break missingId;
      }

      id = R.id.tvLevelReward;
      MarkdownTextView tvLevelReward = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelReward == null) {
        break missingId;
      }

      id = R.id.tvMilestoneIndex;
      TextView tvMilestoneIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneIndex == null) {
        break missingId;
      }

      id = R.id.tvMilestoneReward;
      MarkdownTextView tvMilestoneReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneReward == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Bind itself does not check the root type, so a root that is not a LinearLayout throws
      // ClassCastException here, after all nine children were found.
      return new ViewProgramPointsRewardsSnapshotBinding((LinearLayout) rootView,
          levelSnapshotView, llLevel, llMilestone, milestoneSnapshotView, tvLevelIndex,
          tvLevelReward, tvMilestoneIndex, tvMilestoneReward, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
