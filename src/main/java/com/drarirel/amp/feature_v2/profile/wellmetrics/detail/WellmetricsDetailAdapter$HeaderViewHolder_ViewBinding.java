/*
 * Finds the close icon and title text in HeaderViewHolder's inflated layout and assigns them to
 * the holder, and unbind nulls both fields again. A second unbind throws, because target is
 * cleared on the first one before the views are released.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private WellmetricsDetailAdapter.HeaderViewHolder target;

  @UiThread
  public WellmetricsDetailAdapter$HeaderViewHolder_ViewBinding(
      WellmetricsDetailAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    WellmetricsDetailAdapter.HeaderViewHolder target = this.target;
    // target doubles as the bound flag: once it is null, any later unbind call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleType = null;
    target.imgClose = null;
  }
}
