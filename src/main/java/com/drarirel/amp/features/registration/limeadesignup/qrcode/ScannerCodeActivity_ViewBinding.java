/*
 * Connects ScannerCodeActivity to its layout: it fills the result container field and sends taps
 * on both the info text and the info icon to onViewInfoClicked through debouncing listeners.
 * unbind undoes all of this.
 */
package com.drarirel.amp.features.registration.limeadesignup.qrcode;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ScannerCodeActivity_ViewBinding implements Unbinder {
  private ScannerCodeActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View tvInfoView;

  private View imgInfoView;

  @UiThread
  public ScannerCodeActivity_ViewBinding(final ScannerCodeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception that names the field if the layout has no view with this
    // id.
    target.resultViewContainer = Utils.findRequiredViewAsType(source, R.id.resultView, "field 'resultViewContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tvInfo, "method 'onViewInfoClicked'");
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInfo, "method 'onViewInfoClicked'");
    imgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewInfoClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScannerCodeActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultViewContainer = null;

    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    imgInfoView.setOnClickListener(null);
    imgInfoView = null;
  }
}
