/*
 * Exposes a mood trends panel: a MoodLineChart, TextViews for the trends title and the from and to
 * dates, and a ProgramTextView named tvViewAll. getRoot returns the ConstraintLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.MoodLineChart;

public final class MoreMoodHistoryItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MoodLineChart moodLineChart;

  @NonNull
  public TextView tvFromDate;

  @NonNull
  public TextView tvMoodTrends;

  @NonNull
  public TextView tvToDate;

  @NonNull
  public ProgramTextView tvViewAll;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
