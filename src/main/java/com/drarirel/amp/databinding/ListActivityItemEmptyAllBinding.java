/*
 * Holds a LinearLayout root and a second LinearLayout field, llEmptyAll. getRoot returns the root
 * field.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListActivityItemEmptyAllBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout llEmptyAll;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
