/*
 * Binds a RelativeLayout-rooted layout with one ImageView and one ProgressBar as public fields;
 * getRoot returns the RelativeLayout that contains them.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgResourceImage;

  @NonNull
  public ProgressBar progressBar;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
