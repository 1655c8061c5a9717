/*
 * Binds a time-indicator row's tvValue and viewDot to the holder and clears both on unbind. A
 * second unbind throws because target is nulled on the first call.
 */
package com.drarirel.amp.features.scale.history.expand.timeindicator;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TimeIndicatorAdapter$TimeIndicatorViewHolder_ViewBinding implements Unbinder {
  private TimeIndicatorAdapter.TimeIndicatorViewHolder target;

  @UiThread
  public TimeIndicatorAdapter$TimeIndicatorViewHolder_ViewBinding(
      TimeIndicatorAdapter.TimeIndicatorViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a row layout without tvValue or viewDot fails when the holder is
    // created.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.viewDot = Utils.findRequiredView(source, R.id.viewDot, "field 'viewDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeIndicatorAdapter.TimeIndicatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.viewDot = null;
  }
}
