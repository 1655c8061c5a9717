/*
 * Holds typed references to a LinearLayout-rooted layout built from three parallel groups, for
 * gratitude, mood and wins, each with a title, a point label, a RelativeLayout, a check-in
 * RelativeLayout and a completed MaterialCardView. The three groups can be driven the same way;
 * getRoot returns the outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class HpDailyCheckInItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvGratitudePoint;

  @NonNull
  public TextView tvGratitudeTitle;

  @NonNull
  public TextView tvMoodPoint;

  @NonNull
  public TextView tvMoodTitle;

  @NonNull
  public TextView tvWinPoint;

  /**
   * The title field is tvWinsTitle while its point label is tvWinPoint, so the two names differ in
   * plural.
   */
  @NonNull
  public TextView tvWinsTitle;

  @NonNull
  public RelativeLayout viewGratitude;

  @NonNull
  public RelativeLayout viewGratitudeCheckIn;

  @NonNull
  public MaterialCardView viewGratitudeCompleted;

  @NonNull
  public RelativeLayout viewMood;

  @NonNull
  public RelativeLayout viewMoodCheckIn;

  @NonNull
  public MaterialCardView viewMoodCompleted;

  @NonNull
  public RelativeLayout viewWins;

  @NonNull
  public RelativeLayout viewWinsCheckIn;

  @NonNull
  public MaterialCardView viewWinsCompleted;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
