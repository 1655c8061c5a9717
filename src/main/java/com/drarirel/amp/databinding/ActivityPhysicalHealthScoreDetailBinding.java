/*
 * Holds the views of a physical health score detail screen under a NestedScrollView root returned
 * by getRoot. These are a header with a close image, value, unit, title and most-recent-date
 * texts, a ResultBar, a chart card with a BloodPressureChartView, and learn and did-you-know cards
 * with their texts.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPhysicalHealthScoreDetailBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @NonNull
  public BloodPressureChartView bloodPressureChartView;

  @NonNull
  public LinearLayout contentView;

  /**
   * Three MaterialCardView fields wrap the chart, did-you-know and learn content, so each section
   * can be shown or hidden through its card as a whole.
   */
  @NonNull
  public MaterialCardView cvChart;

  @NonNull
  public MaterialCardView cvDidYouKnow;

  @NonNull
  public MaterialCardView cvLearn;

  @NonNull
  public RelativeLayout headerView;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public LinearLayout llChart;

  @NonNull
  public ResultBar resultBar;

  @NonNull
  public TextView tvDateMostRecent;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvLearn;

  @NonNull
  public TextView tvLearnContent;

  @NonNull
  public TextView tvTitleType;

  @NonNull
  public TextView tvUnit;

  @NonNull
  public TextView tvValue;

  @NonNull
  public TextView tvYouKnow;

  @NonNull
  public TextView tvYouKnowContent;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
