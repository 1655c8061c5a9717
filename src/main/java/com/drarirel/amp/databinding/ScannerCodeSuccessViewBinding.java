/*
 * Holds only a LinearLayout root with no child references; getRoot returns that field as stored.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScannerCodeSuccessViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
