/*
 * Holds a survey section header's title label and its view-all label, with getRoot returning the
 * LinearLayout stored in rootView for the ViewBinding contract.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MySurveyHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvViewAll;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
