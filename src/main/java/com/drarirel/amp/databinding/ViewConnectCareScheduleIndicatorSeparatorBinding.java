/*
 * Implements ViewBinding with no child fields at all; it exposes only the LinearLayout root
 * through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewConnectCareScheduleIndicatorSeparatorBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
