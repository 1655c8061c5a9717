/*
 * Binds ASCVDIntroFragment to its layout by looking up the content text view and both buttons in
 * the given root view. Clicks on either button are routed to onViewClick, which tells them apart
 * by view id. The buttons are kept in fields so that unbind can remove their listeners, and unbind
 * can only succeed once.
 */
package com.drarirel.amp.features.ascvd.calculator.intro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ASCVDIntroFragment_ViewBinding implements Unbinder {
  private ASCVDIntroFragment target;

  private View btnCalculateView;

  private View btnLearnMoreView;

  @UiThread
  public ASCVDIntroFragment_ViewBinding(final ASCVDIntroFragment target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the layout, so a layout without these
    // views fails at bind time and not on first use.
    target.tvAscvdContent = Utils.findRequiredViewAsType(source, R.id.tvAscvdContent, "field 'tvAscvdContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCalculate, "method 'onViewClick'");
    btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLearnMore, "method 'onViewClick'");
    btnLearnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ASCVDIntroFragment target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAscvdContent = null;

    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
    btnLearnMoreView.setOnClickListener(null);
    btnLearnMoreView = null;
  }
}
