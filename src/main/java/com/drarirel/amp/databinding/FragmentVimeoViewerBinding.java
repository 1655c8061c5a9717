/*
 * Holds typed references for a video viewer screen: a RelativeLayout root, two RelativeLayout
 * areas and a VideoEnabledWebView. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.fullscreenwebview.VideoEnabledWebView;

public final class FragmentVimeoViewerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout nonVideoLayout;

  @NonNull
  public RelativeLayout videoLayout;

  @NonNull
  public VideoEnabledWebView webView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
