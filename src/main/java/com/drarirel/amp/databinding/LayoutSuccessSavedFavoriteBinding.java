/*
 * Holds a LinearLayout root with an ivSuccess ImageView and a tvMessage TextView. getRoot returns
 * the root field as a LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSuccessSavedFavoriteBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView ivSuccess;

  @NonNull
  public TextView tvMessage;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
