/*
 * Holds typed references to a popup whose root is a LinearLayout. It has a RecyclerView of
 * activities, category and close images, title texts, and two containers for points earned and
 * total points. The constructor stores each view as passed, and getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ActivityMultipleCompletedPopupLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgCategory;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public LinearLayout llCompletePointsEarned;

  @NonNull
  public LinearLayout llCompleteTotalPoints;

  /**
   * Only the list view is held here; no adapter or items are set by this class.
   */
  @NonNull
  public RecyclerView rvActivities;

  @NonNull
  public TextView tvActivityTile;

  @NonNull
  public ProgramTextView tvPointsEarned;

  @NonNull
  public TextView tvPostTitle;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public ProgramTextView tvTotalPoints;

  /**
   * Same-typed parameters recur: two ImageViews, two LinearLayouts, three TextViews and two
   * ProgramTextViews. The caller's argument order alone decides, for example, whether
   * tvPointsEarned or tvTotalPoints receives a given view.
   */
  private ActivityMultipleCompletedPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategory, @NonNull ImageView imgClose,
      @NonNull LinearLayout llCompletePointsEarned, @NonNull LinearLayout llCompleteTotalPoints,
      @NonNull RecyclerView rvActivities, @NonNull TextView tvActivityTile,
      @NonNull ProgramTextView tvPointsEarned, @NonNull TextView tvPostTitle,
      @NonNull TextView tvTitle, @NonNull ProgramTextView tvTotalPoints) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgClose = imgClose;
    this.llCompletePointsEarned = llCompletePointsEarned;
    this.llCompleteTotalPoints = llCompleteTotalPoints;
    this.rvActivities = rvActivities;
    this.tvActivityTile = tvActivityTile;
    this.tvPointsEarned = tvPointsEarned;
    this.tvPostTitle = tvPostTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
