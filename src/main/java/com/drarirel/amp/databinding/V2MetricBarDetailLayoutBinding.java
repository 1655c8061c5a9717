/*
 * Holds a ConstraintLayout root with a WellMetricsBar and four TextViews, letting calling code set
 * the bar and its texts through public fields.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.WellMetricsBar;

public final class V2MetricBarDetailLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public WellMetricsBar resultBar;

  @NonNull
  public TextView tvPotentialPoints;

  @NonNull
  public TextView tvSubTitle;

  @NonNull
  public TextView tvUnit;

  @NonNull
  public TextView tvValue;

  /**
   * Returns the root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
