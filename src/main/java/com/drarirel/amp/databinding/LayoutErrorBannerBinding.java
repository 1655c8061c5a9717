/*
 * Holds a LinearLayout root for a banner with a dismiss icon, a second icon and a message label,
 * and hands the root back through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutErrorBannerBinding implements ViewBinding {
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
    // The covariant LinearLayout return type saves callers a cast when they need layout-specific
    // methods.
    return rootView;
  }
}
