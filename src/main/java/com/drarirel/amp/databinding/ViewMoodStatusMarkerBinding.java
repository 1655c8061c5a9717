/*
 * Exposes a mood status marker: a MaterialCardView, five MoodStatusView entries named excellent,
 * good, ok, not great and terrible, two plain Views named for left and right arrows, and a
 * RelativeLayout container. getRoot returns the stored RelativeLayout root field unchanged.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom.MoodStatusView;
import com.google.android.material.card.MaterialCardView;

public final class ViewMoodStatusMarkerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public MaterialCardView cardView;

  @NonNull
  public MoodStatusView msvExcellent;

  @NonNull
  public MoodStatusView msvGood;

  @NonNull
  public MoodStatusView msvNotGreat;

  @NonNull
  public MoodStatusView msvOk;

  @NonNull
  public MoodStatusView msvTerrible;

  @NonNull
  public View viewArrowLeft;

  @NonNull
  public View viewArrowRight;

  @NonNull
  public RelativeLayout viewContainer;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
