/*
 * Holds typed references to a LinearLayout-rooted layout with two text views and a FrameLayout
 * content slot; getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeartBeatViewLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public FrameLayout contentView;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvQuestionName;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
