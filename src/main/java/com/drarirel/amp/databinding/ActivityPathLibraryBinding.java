/*
 * Holds a RelativeLayout root and a nested RelativeLayout field, fragmentContainer. getRoot
 * returns the root as ViewBinding requires.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPathLibraryBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout fragmentContainer;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
