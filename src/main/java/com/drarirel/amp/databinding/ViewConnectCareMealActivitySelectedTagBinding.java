/*
 * Implements ViewBinding for a layout with a LinearLayout root, exposing one TextView and one
 * ImageView as public fields; getRoot returns the private root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewConnectCareMealActivitySelectedTagBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvText;

  @NonNull
  public ImageView ivClose;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
