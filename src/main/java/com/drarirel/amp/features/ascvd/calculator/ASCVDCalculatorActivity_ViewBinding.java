/*
 * ButterKnife binding for the calculator activity. It finds the required close view and routes its
 * clicks through a debouncing listener to imgCloseClicked. unbind drops the activity reference and
 * the listener, and it throws IllegalStateException if called again.
 */
package com.drarirel.amp.features.ascvd.calculator;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ASCVDCalculatorActivity_ViewBinding implements Unbinder {
  private ASCVDCalculatorActivity target;

  private View imgCloseView;

  @UiThread
  public ASCVDCalculatorActivity_ViewBinding(final ASCVDCalculatorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'imgCloseClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields are bound here, so only the target reference and listener need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
