/*
 * Holds a LinearLayout root with the app's AscvdHeader, a FrameLayout named contentner and an
 * ImageView as final ViewBinding fields.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AscvdHeader;

public final class ActivityAscvdcalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AscvdHeader ascvdHeader;

  /**
   * contentner is typed as a FrameLayout, a ViewGroup, so children can be added to it; this class
   * adds none.
   */
  @NonNull
  public final FrameLayout contentner;

  @NonNull
  public final ImageView imgClose;

  private ActivityAscvdcalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull AscvdHeader ascvdHeader, @NonNull FrameLayout contentner,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.ascvdHeader = ascvdHeader;
    this.contentner = contentner;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
