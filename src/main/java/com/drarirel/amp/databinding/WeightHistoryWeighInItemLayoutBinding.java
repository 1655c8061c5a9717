/*
 * Wraps a weigh-in row layout whose root LinearLayout is also exposed as mainView, so both fields
 * point at the same view. bind performs no ID lookups, so any LinearLayout root is accepted.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class WeightHistoryWeighInItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainView;

  private WeightHistoryWeighInItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightHistoryWeighInItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightHistoryWeighInItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.weight_history_weigh_in_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightHistoryWeighInItemLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check raises an exception whose
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout mainView = (LinearLayout) rootView;

    return new WeightHistoryWeighInItemLayoutBinding((LinearLayout) rootView, mainView);
  }
}
