package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.hpa.HPAProgressBarView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of a MaterialCardView-rooted layout; the two HPAProgressBarView bars, sbYourScore and
 * sbPeerAverage, each have a matching text field.
 */
public final class HpaScoreLayoutBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public HPAProgressBarView sbPeerAverage;

  @NonNull
  public HPAProgressBarView sbYourScore;

  @NonNull
  public TextView tvPeerAverage;

  @NonNull
  public TextView tvScore;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvYourScore;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
