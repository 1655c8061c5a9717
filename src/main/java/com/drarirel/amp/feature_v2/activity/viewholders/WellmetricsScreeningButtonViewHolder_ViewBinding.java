/*
 * Binds the screening button and deadline text of a WellmetricsScreeningButtonViewHolder by id and
 * nulls both on unbind.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsScreeningButtonViewHolder_ViewBinding implements Unbinder {
  private WellmetricsScreeningButtonViewHolder target;

  @UiThread
  public WellmetricsScreeningButtonViewHolder_ViewBinding(
      WellmetricsScreeningButtonViewHolder target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view type ends binding with an exception.
    target.btnScreeningOptions = Utils.findRequiredViewAsType(source, R.id.btnScreeningOptions, "field 'btnScreeningOptions'", Button.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    WellmetricsScreeningButtonViewHolder target = this.target;
    // target doubles as the bound flag, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScreeningOptions = null;
    target.tvDeadline = null;
  }
}
