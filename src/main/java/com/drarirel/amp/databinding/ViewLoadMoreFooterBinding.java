/*
 * Exposes a FrameLayout root and a ProgressBar for a load-more footer, with getRoot returning the
 * stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public ProgressBar progressBar;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
