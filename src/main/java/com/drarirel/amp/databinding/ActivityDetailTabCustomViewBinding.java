/*
 * Holds a root LinearLayout and two TextView fields for one layout; getRoot returns whatever
 * rootView currently refers to.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDetailTabCustomViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvDay;

  @NonNull
  public TextView tvDayNo;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
