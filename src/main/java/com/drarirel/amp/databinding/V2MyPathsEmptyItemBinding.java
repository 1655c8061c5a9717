/*
 * Holds a LinearLayout root with one ImageView and one TextView, exposed as public fields, and
 * returns the root from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class V2MyPathsEmptyItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgType;

  @NonNull
  public TextView tvContent;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
