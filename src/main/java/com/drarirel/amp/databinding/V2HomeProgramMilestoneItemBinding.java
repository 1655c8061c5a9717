/*
 * Binds a milestone item layout whose root is a LinearLayout, holding a final typed reference for
 * each of ten child views plus the root. The static bind method is the public entry point: it
 * looks up each child by its R.id in a fixed order, passes the found views to the private
 * constructor, and returns the binding. If any lookup fails, it stops at that ID and throws a
 * NullPointerException naming the resource, so a binding either holds every view or is never
 * created.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgramProgressBarView;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgressPillView;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class V2HomeProgramMilestoneItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgramProgressBarView progressView;

  @NonNull
  public final MarkdownTextView tvDescription;

  @NonNull
  public final TextView tvMilestone;

  @NonNull
  public final TextView tvMilestoneName;

  @NonNull
  public final ProgressPillView tvProgressPill;

  @NonNull
  public final MarkdownTextView tvReward;

  @NonNull
  public final TextView tvRewardHeader;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private V2HomeProgramMilestoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIcon, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llProgress, @NonNull ProgramProgressBarView progressView,
      @NonNull MarkdownTextView tvDescription, @NonNull TextView tvMilestone,
      @NonNull TextView tvMilestoneName, @NonNull ProgressPillView tvProgressPill,
      @NonNull MarkdownTextView tvReward, @NonNull TextView tvRewardHeader) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.ivIcon = ivIcon;
    this.llProgress = llProgress;
    this.progressView = progressView;
    this.tvDescription = tvDescription;
    this.tvMilestone = tvMilestone;
    this.tvMilestoneName = tvMilestoneName;
    this.tvProgressPill = tvProgressPill;
    this.tvReward = tvReward;
    this.tvRewardHeader = tvRewardHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the inflated root of this item layout; the cast at the end throws ClassCastException
   * if rootView is not a LinearLayout.
   */
  @NonNull
  public static V2HomeProgramMilestoneItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so after a break it still names the view that was not
    // found.
    int id;
    // Each null check breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.clIcon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgramProgressBarView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MarkdownTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMilestone;
      TextView tvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestone == null) {
        break missingId;
      }

      id = R.id.tvMilestoneName;
      TextView tvMilestoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneName == null) {
        break missingId;
      }

      id = R.id.tvProgressPill;
      ProgressPillView tvProgressPill = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPill == null) {
        break missingId;
      }

      id = R.id.tvReward;
      MarkdownTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardHeader;
      TextView tvRewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHeader == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new V2HomeProgramMilestoneItemBinding((LinearLayout) rootView, clIcon, ivIcon,
          llProgress, progressView, tvDescription, tvMilestone, tvMilestoneName, tvProgressPill,
          tvReward, tvRewardHeader);
    }
    // getResourceName gives the package:type/entry form, so a missing llProgress yields a message
    // ending in id/llProgress; this local String shares the label's name, but labels and variables
    // are separate identifiers in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
