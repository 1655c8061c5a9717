/*
 * Holds typed references to a layout rooted in a RelativeLayout. It has two FrameLayouts, two
 * LinearLayouts, an inner RelativeLayout, and two buttons of types AppCompatButton and AMPButton.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;

public final class ActivityResourceViewerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppCompatButton btnCancel;

  @NonNull
  public AMPButton btnComplete;

  @NonNull
  public FrameLayout content;

  @NonNull
  public FrameLayout flLesMills;

  @NonNull
  public LinearLayout llBottom;

  @NonNull
  public LinearLayout llContainer;

  /**
   * mainView is a separate RelativeLayout field from the private root that getRoot returns.
   */
  @NonNull
  public RelativeLayout mainView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
