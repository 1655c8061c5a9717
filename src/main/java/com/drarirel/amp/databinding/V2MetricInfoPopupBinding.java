/*
 * Binds a RelativeLayout-rooted layout with a LinearLayout container and a TextView; getRoot
 * returns the RelativeLayout so it can be shown or attached directly.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class V2MetricInfoPopupBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public LinearLayout llMetricRanges;

  @NonNull
  public TextView tvContentInfo;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
