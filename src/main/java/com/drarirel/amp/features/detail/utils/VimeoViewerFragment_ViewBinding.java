/*
 * Looks up the fragment's three bound views in an inflated root and assigns them to its fields,
 * then clears those fields again on unbind.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.fullscreenwebview.VideoEnabledWebView;

public class VimeoViewerFragment_ViewBinding implements Unbinder {
  private VimeoViewerFragment target;

  @UiThread
  public VimeoViewerFragment_ViewBinding(VimeoViewerFragment target, View source) {
    this.target = target;

    // The required lookups throw if an id is not found or the view has the wrong type, naming the
    // field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", VideoEnabledWebView.class);
    target.nonVideoLayout = Utils.findRequiredView(source, R.id.nonVideoLayout, "field 'nonVideoLayout'");
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    VimeoViewerFragment target = this.target;
    // A second unbind fails at once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.nonVideoLayout = null;
    target.videoLayout = null;
  }
}
