/*
 * Holds the tvTitle and tvValue TextView references and returns the LinearLayout in rootView as
 * the ViewBinding root through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AscvdResultsItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
