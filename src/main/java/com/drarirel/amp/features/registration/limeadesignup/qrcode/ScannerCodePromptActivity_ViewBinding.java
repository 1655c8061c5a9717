/*
 * Connects ScannerCodePromptActivity to its layout: it binds the support TextView field and routes
 * taps on it and on the continue button to their handlers through debouncing listeners. unbind
 * clears the field and detaches both listeners.
 */
package com.drarirel.amp.features.registration.limeadesignup.qrcode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ScannerCodePromptActivity_ViewBinding implements Unbinder {
  private ScannerCodePromptActivity target;

  /**
   * Kept separately from the field so that unbind can remove its click listener.
   */
  private View tvSupportView;

  private View btnContinueView;

  @UiThread
  public ScannerCodePromptActivity_ViewBinding(final ScannerCodePromptActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and its click handler, and the message names both if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tvSupport, "field 'tvSupport' and method 'tvSupportClick'");
    // The cast checks that the found view is a TextView before it is assigned to the field.
    target.tvSupport = Utils.castView(view, R.id.tvSupport, "field 'tvSupport'", TextView.class);
    tvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSupportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'btnContinueClick'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScannerCodePromptActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupport = null;

    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
