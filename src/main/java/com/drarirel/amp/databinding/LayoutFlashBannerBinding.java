/*
 * Pairs a LinearLayout banner root with its dismiss icon, a second icon and a message text view,
 * and exposes the root through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutFlashBannerBinding implements ViewBinding {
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
    // The return type is narrowed from View to LinearLayout, so callers can use the root's layout
    // methods directly.
    return rootView;
  }
}
