/*
 * Pairs a RelativeLayout root with a message icon and an indicator view, and returns the root
 * through getRoot.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutIconMessagingBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView ivMessageIcon;

  @NonNull
  public View vMessageIndicator;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type spares callers a cast from View.
    return rootView;
  }
}
