/*
 * Binds a layout rooted in a RelativeLayout that carries one ImageView; getRoot returns the root
 * and imgBackground gives direct access to the image.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgBackground;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
