/*
 * Binds the view_program_overview_snapshot layout, giving typed access to three pill buttons, two
 * ConstraintLayout sections, two ProgramSnapshotView instances, two index TextViews and a spacer
 * view under a LinearLayout root. Both inflate overloads inflate the layout and defer to bind.
 * bind looks up all ten views in a fixed order and either passes them to the private constructor
 * or throws a NullPointerException naming the first missing ID. Once built, the binding's fields
 * are final and never re-resolved.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.common.ProgramSnapshotView;
import com.drarirel.amp.uicomponent.ProgramPillButton;

public final class ViewProgramOverviewSnapshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramPillButton btnAllViewProgress;

  @NonNull
  public final ProgramPillButton btnLevelViewProgress;

  @NonNull
  public final ProgramPillButton btnMSViewProgress;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clMilestone;

  @NonNull
  public final ProgramSnapshotView levelSnapshotView;

  @NonNull
  public final ProgramSnapshotView milestoneSnapshotView;

  @NonNull
  public final TextView tvLevelIndex;

  @NonNull
  public final TextView tvMilestoneIndex;

  @NonNull
  public final View vSpace;

  /**
   * Private, so only bind, which has checked every view, can create an instance. Several
   * parameters share a type (three ProgramPillButtons, two ConstraintLayouts, two
   * ProgramSnapshotViews, two TextViews), so the compiler cannot catch swapped arguments.
   */
  private ViewProgramOverviewSnapshotBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramPillButton btnAllViewProgress,
      @NonNull ProgramPillButton btnLevelViewProgress,
      @NonNull ProgramPillButton btnMSViewProgress, @NonNull ConstraintLayout clLevel,
      @NonNull ConstraintLayout clMilestone, @NonNull ProgramSnapshotView levelSnapshotView,
      @NonNull ProgramSnapshotView milestoneSnapshotView, @NonNull TextView tvLevelIndex,
      @NonNull TextView tvMilestoneIndex, @NonNull View vSpace) {
    this.rootView = rootView;
    this.btnAllViewProgress = btnAllViewProgress;
    this.btnLevelViewProgress = btnLevelViewProgress;
    this.btnMSViewProgress = btnMSViewProgress;
    this.clLevel = clLevel;
    this.clMilestone = clMilestone;
    this.levelSnapshotView = levelSnapshotView;
    this.milestoneSnapshotView = milestoneSnapshotView;
    this.tvLevelIndex = tvLevelIndex;
    this.tvMilestoneIndex = tvMilestoneIndex;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramOverviewSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding. The caller must later add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramOverviewSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. attachToRoot stays false so the
    // addView below is the single attach point, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_program_overview_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramOverviewSnapshotBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error below.
    int id;
    // Lookups follow the order of the fields, from btnAllViewProgress to vSpace. If clMilestone
    // and tvLevelIndex were both absent, the break after clMilestone would fire first, so the
    // error names clMilestone. Each found view must also be of its declared type, or the typed
    // assignment throws ClassCastException.
    missingId: {
      id = R.id.btnAllViewProgress;
      ProgramPillButton btnAllViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnAllViewProgress == null) {
        break missingId;
      }

      id = R.id.btnLevelViewProgress;
      ProgramPillButton btnLevelViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnLevelViewProgress == null) {
        break missingId;
      }

      id = R.id.btnMSViewProgress;
      ProgramPillButton btnMSViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnMSViewProgress == null) {
        break missingId;
      }

      id = R.id.clLevel;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.clMilestone;
      ConstraintLayout clMilestone = ViewBindings.findChildViewById(rootView, id);
      if (clMilestone == null) {
        break missingId;
      }

      // The level and milestone snapshot views share a class, so only their IDs tell them apart.
      // Reusing one ID for both would bind the same view twice.
      id = R.id.levelSnapshotView;
      ProgramSnapshotView levelSnapshotView = ViewBindings.findChildViewById(rootView, id);
      if (levelSnapshotView == null) {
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

      id = R.id.tvMilestoneIndex;
      TextView tvMilestoneIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneIndex == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. For example, exchanging
      // levelSnapshotView and milestoneSnapshotView still compiles but wires each field to the
      // other section. The cast also requires a LinearLayout root.
      return new ViewProgramOverviewSnapshotBinding((LinearLayout) rootView, btnAllViewProgress,
          btnLevelViewProgress, btnMSViewProgress, clLevel, clMilestone, levelSnapshotView,
          milestoneSnapshotView, tvLevelIndex, tvMilestoneIndex, vSpace);
    }
    // Only the break path gets here. id names the first view not found, converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
