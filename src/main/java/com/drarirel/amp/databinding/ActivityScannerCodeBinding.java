/*
 * Holds typed references to two FrameLayouts, an ImageView and a TextView under a LinearLayout
 * root. getRoot returns that root.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityScannerCodeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgInfo;

  @NonNull
  public FrameLayout resultView;

  @NonNull
  public FrameLayout scannerView;

  @NonNull
  public TextView tvInfo;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
