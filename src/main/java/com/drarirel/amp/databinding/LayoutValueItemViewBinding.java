package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds llLayout, a LinearLayout inside the LinearLayout root, and tvValue.
 */
public final class LayoutValueItemViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout llLayout;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
