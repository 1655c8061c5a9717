/*
 * Wraps a LinearLayout that holds a single TextView, tvVersion, and returns that LinearLayout from
 * getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuAppVersionLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvVersion;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
