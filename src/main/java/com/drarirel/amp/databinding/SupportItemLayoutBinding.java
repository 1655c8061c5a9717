/*
 * Wraps a support item layout whose RelativeLayout root holds a title TextView. getRoot returns
 * that RelativeLayout, declared as a plain View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SupportItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
