/*
 * Holds a failure view's LinearLayout root with an AppCompatButton, btnScanAgain, and two
 * TextViews, tvErrorMessage and tvSupport; getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ScannerCodeFailureViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnScanAgain;

  @NonNull
  public TextView tvErrorMessage;

  @NonNull
  public TextView tvSupport;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
