/*
 * Exposes a RelativeLayout root and a WebView for a player screen; getRoot returns the stored root
 * to meet the ViewBinding contract.
 */
package com.drarirel.amp.databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSoundCloudPlayerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public WebView wvSoundCloud;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
