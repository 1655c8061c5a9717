/*
 * Holds references to a toast layout rooted at a LinearLayout, with an inner LinearLayout and an
 * ImageView. getRoot returns the outer root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView customToastImage;

  @NonNull
  public LinearLayout customToastLayout;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
