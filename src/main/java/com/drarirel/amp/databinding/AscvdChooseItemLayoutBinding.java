/*
 * Holds a cbSelect CheckBox and a tvAnswer TextView, and returns the LinearLayout in rootView as
 * the ViewBinding root via getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AscvdChooseItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public CheckBox cbSelect;

  @NonNull
  public TextView tvAnswer;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
