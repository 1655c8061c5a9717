/*
 * Keeps a RelativeLayout root and two TextView references, tvContent and tvHoldTight, and returns
 * the root from getRoot to satisfy ViewBinding.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNoActiveProgramBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvHoldTight;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
