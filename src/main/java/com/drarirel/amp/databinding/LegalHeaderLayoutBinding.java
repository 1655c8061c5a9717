package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Header with imgClose and tvTitle; ListActivityHeaderItemBinding declares the same fields.
 */
public final class LegalHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
