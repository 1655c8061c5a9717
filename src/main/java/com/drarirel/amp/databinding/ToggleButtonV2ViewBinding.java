/*
 * Holds references to a LinearLayout that pairs the tgOnOff ToggleButton with the tvOnOff
 * ProgramTextView. getRoot returns the LinearLayout typed only as View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ToggleButtonV2ViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ToggleButton tgOnOff;

  @NonNull
  public ProgramTextView tvOnOff;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
