/*
 * Holds a path warning popup's title and two buttons. The cancel button is an AMPButton while the
 * enroll button is an AppCompatButton, so callers handle each through a different type. getRoot
 * returns the LinearLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;

public final class PathWarningPopupLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AMPButton btnCancel;

  @NonNull
  public AppCompatButton btnEnroll;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
