/*
 * Holds a single tvPoint TextView and returns the LinearLayout in rootView as the ViewBinding root
 * through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChallengeDonePopupBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvPoint;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
