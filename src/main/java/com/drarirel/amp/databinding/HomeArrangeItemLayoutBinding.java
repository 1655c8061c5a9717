/*
 * Holds typed references to a RelativeLayout-rooted layout with an ImageView, an inner
 * RelativeLayout and a TextView; getRoot returns the stored outer root, not the inner item view.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeArrangeItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView handleView;

  @NonNull
  public RelativeLayout item;

  @NonNull
  public TextView text;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
