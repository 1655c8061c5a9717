/*
 * Holds references to edSearch, flLoading, progressSearch, imgCancel, imgSearchIcon and tvCancel,
 * and returns the RelativeLayout in rootView from getRoot as the ViewBinding root.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AmpSearchViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public EditText edSearch;

  @NonNull
  public FrameLayout flLoading;

  @NonNull
  public ImageView imgCancel;

  @NonNull
  public ImageView imgSearchIcon;

  @NonNull
  public ProgressBar progressSearch;

  @NonNull
  public TextView tvCancel;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
