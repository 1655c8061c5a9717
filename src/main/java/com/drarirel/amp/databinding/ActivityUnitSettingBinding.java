/*
 * Holds the views of a RelativeLayout-rooted screen: an AppToolbar, a continue button and a
 * NestedScrollView, plus two parallel groups, one per measurement system. Each group has a
 * LinearLayout, a TextView named for the system, and height and weight TextViews with matching
 * unit TextViews. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppToolbar;

public final class ActivityUnitSettingBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppToolbar appBar;

  @NonNull
  public AppCompatButton btnContinue;

  @NonNull
  public LinearLayout llImperial;

  @NonNull
  public LinearLayout llMetric;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvImperial;

  @NonNull
  public TextView tvImperialHeight;

  @NonNull
  public TextView tvImperialHeightUnit;

  @NonNull
  public TextView tvImperialWeight;

  @NonNull
  public TextView tvImperialWeightUnit;

  @NonNull
  public TextView tvMetric;

  @NonNull
  public TextView tvMetricHeight;

  @NonNull
  public TextView tvMetricHeightUnit;

  @NonNull
  public TextView tvMetricWeight;

  @NonNull
  public TextView tvMetricWeightUnit;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public NestedScrollView vpSetting;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
