/*
 * Binds a card layout whose root is a MaterialCardView to typed references for twenty-five child
 * views: five ConstraintLayouts, a Guideline, three ImageViews, four LinearLayouts, a
 * ProgramProgressBarView, two ProgressPillViews, markdown and plain texts, and an overlay. Callers
 * pass an already-inflated root to bind. bind resolves every child id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Each field then keeps the
 * view found at bind time, and nothing else is stored.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgramProgressBarView;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgressPillView;
import com.drarirel.amp.uicomponent.MarkdownTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and is set only by the private constructor, which only bind calls, so an
 * instance is either fully populated or never exists.
 */
public final class ViewProgramStatusMilestoneBinding implements ViewBinding {
  /**
   * Typed as the card so getRoot can return a MaterialCardView without callers casting; the cast
   * in bind is what guarantees that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The Guideline is required by id like the visible children, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMedallion;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMedallion;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llProgressPill;

  @NonNull
  public final ProgramProgressBarView progressView;

  @NonNull
  public final TextView tvCollapsedName;

  /**
   * tvDescription and tvReward are MarkdownTextView while the other tv fields are TextView, so a
   * plain TextView at either id fails the cast in bind.
   */
  @NonNull
  public final MarkdownTextView tvDescription;

  @NonNull
  public final TextView tvExpandName;

  @NonNull
  public final TextView tvMedallion;

  @NonNull
  public final TextView tvMilestone;

  @NonNull
  public final TextView tvPeriod;

  /**
   * tvProgress and tvProgress2 are separate ProgressPillView instances resolved from their own
   * ids, so setting one leaves the other unchanged.
   */
  @NonNull
  public final ProgressPillView tvProgress;

  @NonNull
  public final ProgressPillView tvProgress2;

  @NonNull
  public final MarkdownTextView tvReward;

  @NonNull
  public final TextView tvRewardHeader;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vOverlay;

  /**
   * Parameter order must match the argument list in bind exactly. Neighbouring parameters repeat
   * types (five ConstraintLayouts, four LinearLayouts, six TextViews), so a swapped pair would
   * still compile and bind the wrong view.
   */
  private ViewProgramStatusMilestoneBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clDetails,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clIcon,
      @NonNull ConstraintLayout clParent, @NonNull Guideline guideline,
      @NonNull ImageView ivExpandCollapse, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMedallion, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMedallion, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llProgressPill, @NonNull ProgramProgressBarView progressView,
      @NonNull TextView tvCollapsedName, @NonNull MarkdownTextView tvDescription,
      @NonNull TextView tvExpandName, @NonNull TextView tvMedallion, @NonNull TextView tvMilestone,
      @NonNull TextView tvPeriod, @NonNull ProgressPillView tvProgress,
      @NonNull ProgressPillView tvProgress2, @NonNull MarkdownTextView tvReward,
      @NonNull TextView tvRewardHeader, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clDetails = clDetails;
    this.clHeader = clHeader;
    this.clIcon = clIcon;
    this.clParent = clParent;
    this.guideline = guideline;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivIcon = ivIcon;
    this.ivMedallion = ivMedallion;
    this.llContent = llContent;
    this.llMedallion = llMedallion;
    this.llProgress = llProgress;
    this.llProgressPill = llProgressPill;
    this.progressView = progressView;
    this.tvCollapsedName = tvCollapsedName;
    this.tvDescription = tvDescription;
    this.tvExpandName = tvExpandName;
    this.tvMedallion = tvMedallion;
    this.tvMilestone = tvMilestone;
    this.tvPeriod = tvPeriod;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
    this.tvReward = tvReward;
    this.tvRewardHeader = tvRewardHeader;
    this.vOverlay = vOverlay;
  }

  /**
   * Covariant override of ViewBinding.getRoot, giving callers the card type directly.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Requires a MaterialCardView root with all twenty-five ids below it. A missing id ends in
   * NullPointerException, and a root of another ViewGroup type passes the lookups but fails the
   * final cast with ClassCastException.
   */
  @NonNull
  public static ViewProgramStatusMilestoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared before the labelled block so it stays in scope, and definitely assigned,
    // after any break. Java keeps labels in their own namespace, so the label missingId does not
    // clash with the String named missingId below.
    missingId: {
      id = R.id.clContainer;
      // The generic type is inferred from the variable, so a view that has this id but another
      // class throws ClassCastException on this assignment instead of reaching the null check.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clDetails;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clIcon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMedallion;
      ImageView ivMedallion = ViewBindings.findChildViewById(rootView, id);
      if (ivMedallion == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMedallion;
      LinearLayout llMedallion = ViewBindings.findChildViewById(rootView, id);
      if (llMedallion == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llProgressPill;
      LinearLayout llProgressPill = ViewBindings.findChildViewById(rootView, id);
      if (llProgressPill == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgramProgressBarView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvCollapsedName;
      TextView tvCollapsedName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsedName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MarkdownTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpandName;
      TextView tvExpandName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandName == null) {
        break missingId;
      }

      id = R.id.tvMedallion;
      TextView tvMedallion = ViewBindings.findChildViewById(rootView, id);
      if (tvMedallion == null) {
        break missingId;
      }

      id = R.id.tvMilestone;
      TextView tvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestone == null) {
        break missingId;
      }

      // Lookups run strictly top to bottom, so only the first gap is reported. With tvPeriod and
      // tvReward both absent, the break happens here and tvReward is never searched.
      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      ProgressPillView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress2;
      ProgressPillView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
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

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root is cast only now, so
      // a wrong-typed root that also lacks a child reports the missing id first.
      return new ViewProgramStatusMilestoneBinding((MaterialCardView) rootView, clContainer,
          clDetails, clHeader, clIcon, clParent, guideline, ivExpandCollapse, ivIcon, ivMedallion,
          llContent, llMedallion, llProgress, llProgressPill, progressView, tvCollapsedName,
          tvDescription, tvExpandName, tvMedallion, tvMilestone, tvPeriod, tvProgress, tvProgress2,
          tvReward, tvRewardHeader, vOverlay);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // returns "package:type/entry", so the message reads like "Missing required view with ID:
    // com.drarirel.amp:id/tvReward".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field, since a binding with a gap is never
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
