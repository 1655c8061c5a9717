/*
 * Connects the link viewer's open-URL button and exit icon to the fragment. Taps on either go to
 * the same onViewClicked, which gets the tapped view so it can tell them apart. unbind nulls the
 * button field and removes both listeners.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LinkWebViewerFragment_ViewBinding implements Unbinder {
  private LinkWebViewerFragment target;

  private View btnOpenUrlView;
  /**
   * Kept only for unbind; the fragment has no field for the exit icon.
   */
  private View imgExitView;

  @UiThread
  public LinkWebViewerFragment_ViewBinding(final LinkWebViewerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOpenUrl, "field 'btnOpenUrl' and method 'onViewClicked'");
    // The one looked-up view is both the button field, cast to Button, and the click source.
    target.btnOpenUrl = Utils.castView(view, R.id.btnOpenUrl, "field 'btnOpenUrl'", Button.class);
    btnOpenUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgExit, "method 'onViewClicked'");
    imgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LinkWebViewerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpenUrl = null;

    btnOpenUrlView.setOnClickListener(null);
    btnOpenUrlView = null;
    imgExitView.setOnClickListener(null);
    imgExitView = null;
  }
}
