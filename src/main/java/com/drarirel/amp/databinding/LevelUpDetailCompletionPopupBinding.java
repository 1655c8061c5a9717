/*
 * Binds one inflated layout into an object holding eleven named child views under a LinearLayout
 * root: two ImageViews, a plain View, two LinearLayouts, an AMPLevelSeekBar, a ProgramTextView and
 * four TextViews. inflate creates the view tree, and bind searches it by id in a fixed order. Only
 * after every search succeeds does bind call the private constructor, so each public field is
 * non-null for the life of the instance. The first id not found ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.AMPLevelSeekBar;

public final class LevelUpDetailCompletionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final View lineReward;

  @NonNull
  public final LinearLayout llCompletePointsEarned;

  @NonNull
  public final LinearLayout llCompleteTotalPoints;

  @NonNull
  public final AMPLevelSeekBar sbPoint;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final ProgramTextView tvLevelUp;

  @NonNull
  public final TextView tvPointsEarned;

  @NonNull
  public final TextView tvRewardText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which supplies views already checked for null; nothing here
   * checks them again.
   */
  private LevelUpDetailCompletionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategory, @NonNull ImageView imgClose, @NonNull View lineReward,
      @NonNull LinearLayout llCompletePointsEarned, @NonNull LinearLayout llCompleteTotalPoints,
      @NonNull AMPLevelSeekBar sbPoint, @NonNull TextView tvLevelText,
      @NonNull ProgramTextView tvLevelUp, @NonNull TextView tvPointsEarned,
      @NonNull TextView tvRewardText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgClose = imgClose;
    this.lineReward = lineReward;
    this.llCompletePointsEarned = llCompletePointsEarned;
    this.llCompleteTotalPoints = llCompleteTotalPoints;
    this.sbPoint = sbPoint;
    this.tvLevelText = tvLevelText;
    this.tvLevelUp = tvLevelUp;
    this.tvPointsEarned = tvPointsEarned;
    this.tvRewardText = tvRewardText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelUpDetailCompletionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelUpDetailCompletionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attach is forced false; attaching
    // happens below when requested, and needs a non-null parent or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.level_up_detail_completion_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelUpDetailCompletionPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = (ImageView) rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lineReward;
      // Not cast, so any view class is accepted for this id.
      View lineReward = rootView.findViewById(id);
      if (lineReward == null) {
        break missingId;
      }

      id = R.id.llCompletePointsEarned;
      LinearLayout llCompletePointsEarned = (LinearLayout) rootView.findViewById(id);
      if (llCompletePointsEarned == null) {
        break missingId;
      }

      id = R.id.llCompleteTotalPoints;
      LinearLayout llCompleteTotalPoints = (LinearLayout) rootView.findViewById(id);
      if (llCompleteTotalPoints == null) {
        break missingId;
      }

      id = R.id.sb_point;
      // The id is sb_point while the field is sbPoint; the lookup follows the id name, not the
      // field name.
      AMPLevelSeekBar sbPoint = (AMPLevelSeekBar) rootView.findViewById(id);
      if (sbPoint == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = (TextView) rootView.findViewById(id);
      if (tvLevelText == null) {
        break missingId;
      }

      id = R.id.tvLevelUp;
      // Cast to ProgramTextView, so an element with this id of another class throws
      // ClassCastException here.
      ProgramTextView tvLevelUp = (ProgramTextView) rootView.findViewById(id);
      if (tvLevelUp == null) {
        break missingId;
      }

      id = R.id.tvPointsEarned;
      TextView tvPointsEarned = (TextView) rootView.findViewById(id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tvRewardText;
      TextView tvRewardText = (TextView) rootView.findViewById(id);
      if (tvRewardText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast to LinearLayout throws
      // ClassCastException if bind was given a view of another class.
      return new LevelUpDetailCompletionPopupBinding((LinearLayout) rootView, imgCategory,
          imgClose, lineReward, llCompletePointsEarned, llCompleteTotalPoints, sbPoint,
          tvLevelText, tvLevelUp, tvPointsEarned, tvRewardText, tvTitle);
    }
    // For example, with imgCategory present but imgClose missing, id equals R.id.imgClose at the
    // break, so the message names imgClose in package:id/imgClose form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
