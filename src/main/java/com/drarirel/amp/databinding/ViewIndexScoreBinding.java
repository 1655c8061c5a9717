/*
 * Exposes the views of an index score layout: a FlourishingIndexScoreChartView, a center
 * Guideline, and six score and six title text views numbered 1 to 6, plus the ConstraintLayout
 * root.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreChartView;

public final class ViewIndexScoreBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FlourishingIndexScoreChartView chart;

  @NonNull
  public Guideline glCenter;

  @NonNull
  public TextView tvScore1;

  @NonNull
  public TextView tvScore2;

  @NonNull
  public TextView tvScore3;

  @NonNull
  public TextView tvScore4;

  @NonNull
  public TextView tvScore5;

  @NonNull
  public TextView tvScore6;

  @NonNull
  public TextView tvTitle1;

  @NonNull
  public TextView tvTitle2;

  @NonNull
  public TextView tvTitle3;

  @NonNull
  public TextView tvTitle4;

  @NonNull
  public TextView tvTitle5;

  @NonNull
  public TextView tvTitle6;

  /**
   * Returns the stored root field as it is, with no lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
