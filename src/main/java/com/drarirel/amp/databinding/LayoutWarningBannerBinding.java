/*
 * Holds typed references for a banner: a LinearLayout root, two ImageViews (ivDismiss and
 * ivSuccess) and a tvMessage TextView. getRoot returns the root field.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutWarningBannerBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView ivDismiss;

  @NonNull
  public ImageView ivSuccess;

  @NonNull
  public TextView tvMessage;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
