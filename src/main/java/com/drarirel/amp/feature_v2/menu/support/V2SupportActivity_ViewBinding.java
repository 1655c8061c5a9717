/*
 * Wires the support activity's views: it fills the header field and routes both the help button
 * and close icon to onViewClicked. Debouncing listeners drop repeated taps that arrive too
 * quickly. unbind reverses this and clears the target.
 */
package com.drarirel.amp.feature_v2.menu.support;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;

public class V2SupportActivity_ViewBinding implements Unbinder {
  private V2SupportActivity target;

  private View viewBtnGetHelp;
  private View viewImgClose;

  @UiThread
  public V2SupportActivity_ViewBinding(final V2SupportActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws here, at bind time, instead of failing
    // later.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'headerView'", V2HeaderView.class);

    viewBtnGetHelp = Utils.findRequiredView(source,R.id.btnGetHelp, "method 'onViewClicked'");
    viewBtnGetHelp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewImgClose = Utils.findRequiredView(source,R.id.imgClose, "method 'onViewClicked'");
    viewImgClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    V2SupportActivity target = this.target;
    // Each binding can be cleared once; a second unbind throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headerView = null;

    // Listeners are removed before the view references are dropped, so the views stop calling back
    // into the finished activity.
    viewBtnGetHelp.setOnClickListener(null);
    viewBtnGetHelp = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
