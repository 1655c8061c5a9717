/*
 * Holds the btnTryItOut AppCompatButton and three TextView fields, tvHealthy, tvMoreInsight and
 * tvRisk, and returns the LinearLayout in rootView from getRoot as the binding root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class AscvdRiskLearnMoreLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnTryItOut;

  @NonNull
  public TextView tvHealthy;

  @NonNull
  public TextView tvMoreInsight;

  @NonNull
  public TextView tvRisk;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
