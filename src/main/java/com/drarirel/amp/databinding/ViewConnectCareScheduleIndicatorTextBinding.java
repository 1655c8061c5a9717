/*
 * Implements ViewBinding where the root view is itself a TextView, so getRoot hands back that
 * TextView directly.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewConnectCareScheduleIndicatorTextBinding implements ViewBinding {

  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
