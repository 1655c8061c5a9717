/*
 * Binds a RelativeLayout-rooted layout exposing an AppCompatButton, an ImageView and a TextView as
 * public fields; getRoot returns the RelativeLayout that parents them.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class FragmentLinkWebViewerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppCompatButton btnOpenUrl;

  @NonNull
  public ImageView imgExit;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
