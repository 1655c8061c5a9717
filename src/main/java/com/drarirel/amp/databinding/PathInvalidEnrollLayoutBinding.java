/*
 * Holds a discover button and a category image for the layout shown on an invalid path enrollment;
 * getRoot returns the enclosing LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class PathInvalidEnrollLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnDiscover;

  @NonNull
  public ImageView imgCategory;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
