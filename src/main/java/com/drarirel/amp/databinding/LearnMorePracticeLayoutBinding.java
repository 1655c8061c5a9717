/*
 * Holds a LinearLayout root and one GridLayout field named GridLayout1. getRoot returns the root
 * field.
 */
package com.drarirel.amp.databinding;

import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LearnMorePracticeLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public GridLayout GridLayout1;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
