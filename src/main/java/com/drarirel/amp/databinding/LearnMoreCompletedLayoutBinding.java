/*
 * Holds a LinearLayout root, an AppCompatButton btnComplete and an ImageView imgLearnMore. getRoot
 * returns the root field.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class LearnMoreCompletedLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnComplete;

  @NonNull
  public ImageView imgLearnMore;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
