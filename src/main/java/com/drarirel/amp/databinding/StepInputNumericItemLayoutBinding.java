/*
 * Groups typed references to the views of a step input numeric item rooted at a LinearLayout: an
 * EditText, a RelativeLayout, a LinearLayout and two TextViews. getRoot returns the root as a
 * View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StepInputNumericItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public EditText edInput;

  @NonNull
  public RelativeLayout llInput;

  @NonNull
  public LinearLayout lnlRequired;

  @NonNull
  public TextView tvLabel;

  @NonNull
  public TextView tvType;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
