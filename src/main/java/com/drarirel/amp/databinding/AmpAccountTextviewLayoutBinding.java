/*
 * Holds two TextView references, tvTitle and tvValue, and returns the RelativeLayout stored in
 * rootView as the ViewBinding root from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AmpAccountTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
