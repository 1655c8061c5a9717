/*
 * Holds a RelativeLayout root, an ImageView imgClose and a TextView tvTitle. getRoot returns the
 * root field.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListActivityHeaderItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
