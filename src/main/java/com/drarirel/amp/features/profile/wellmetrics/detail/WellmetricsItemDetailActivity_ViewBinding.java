/*
 * Looks up the toolbar and the detail RecyclerView by id in the given root and stores them on a
 * WellmetricsItemDetailActivity; unbind clears both fields.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppToolbar;

public class WellmetricsItemDetailActivity_ViewBinding implements Unbinder {
  private WellmetricsItemDetailActivity target;

  @UiThread
  public WellmetricsItemDetailActivity_ViewBinding(WellmetricsItemDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is absent from the layout.
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'appToolbar'", AppToolbar.class);
    target.rvWellMetricDetail = Utils.findRequiredViewAsType(source, R.id.rvWellMetricDetail, "field 'rvWellMetricDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WellmetricsItemDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appToolbar = null;
    target.rvWellMetricDetail = null;
  }
}
