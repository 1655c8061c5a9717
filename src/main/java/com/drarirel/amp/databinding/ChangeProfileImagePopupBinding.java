/*
 * Holds two ImageView references, imgCamera and imgUploadImage, and returns the LinearLayout in
 * rootView as the ViewBinding root through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChangeProfileImagePopupBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgCamera;

  @NonNull
  public ImageView imgUploadImage;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
