/*
 * Holds a RelativeLayout root with an AppCompatButton and a FrameLayout named container; getRoot
 * returns the root as stored.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ActivityUpdateMetaTagInterestBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppCompatButton btnSave;

  @NonNull
  public FrameLayout container;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
