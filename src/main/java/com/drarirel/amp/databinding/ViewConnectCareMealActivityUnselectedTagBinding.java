/*
 * Implements ViewBinding for a LinearLayout-rooted layout whose only exposed child is a single
 * TextView; getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewConnectCareMealActivityUnselectedTagBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
