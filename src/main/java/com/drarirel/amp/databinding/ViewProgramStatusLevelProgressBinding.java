/*
 * Binds the level progress header's eight child views, including a LevelProgressView and custom
 * image and text views, to final fields. Only bind is offered, so the caller passes a root it has
 * already inflated from the matching layout. Bind looks up all eight ids before constructing.
 * Either a fully populated binding comes back, or a NullPointerException naming the first absent
 * id is thrown.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.LevelProgressView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ViewProgramStatusLevelProgressBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramImageView ivInfo;

  @NonNull
  public final LevelProgressView levelProgressView;

  @NonNull
  public final ProgramTextView tvExpandAllLevels;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which guarantees no argument is null.
   */
  private ViewProgramStatusLevelProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramImageView ivInfo, @NonNull LevelProgressView levelProgressView,
      @NonNull ProgramTextView tvExpandAllLevels, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvPoint, @NonNull TextView tvPointsTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.levelProgressView = levelProgressView;
    this.tvExpandAllLevels = tvExpandAllLevels;
    this.tvLevel = tvLevel;
    this.tvLevelTitle = tvLevelTitle;
    this.tvPoint = tvPoint;
    this.tvPointsTitle = tvPointsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramStatusLevelProgressBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out to report its id.
    int id;
    // Ids are checked in field order. If tvPoint and tvTitle are both absent, the break happens at
    // tvPoint, so tvTitle's absence is not reported until tvPoint exists.
    missingId: {
      id = R.id.ivInfo;
      ProgramImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.levelProgressView;
      LevelProgressView levelProgressView = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressView == null) {
        break missingId;
      }

      id = R.id.tvExpandAllLevels;
      ProgramTextView tvExpandAllLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAllLevels == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The same R.id.tvPoint appears in the progress bar binding, but the lookup searches only
      // under this rootView, so the two layouts do not collide.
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

      // This cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // though all children were found.
      return new ViewProgramStatusLevelProgressBinding((ConstraintLayout) rootView, ivInfo,
          levelProgressView, tvExpandAllLevels, tvLevel, tvLevelTitle, tvPoint, tvPointsTitle,
          tvTitle);
    }
    // getResourceName converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
