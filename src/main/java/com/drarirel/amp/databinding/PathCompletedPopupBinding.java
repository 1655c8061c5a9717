/*
 * Holds references to a completed-path popup's three images (category, revive, trophy) and its
 * title and path-name texts; getRoot returns the popup's root LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PathCompletedPopupBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imgCategory;

  @NonNull
  public ImageView imgRevive;

  @NonNull
  public ImageView imgTrophy;

  @NonNull
  public TextView tvPathName;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
