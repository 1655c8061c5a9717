/*
 * Holds a RelativeLayout root and a single ProgressBar; getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFitbitLoginBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ProgressBar progressBar;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
