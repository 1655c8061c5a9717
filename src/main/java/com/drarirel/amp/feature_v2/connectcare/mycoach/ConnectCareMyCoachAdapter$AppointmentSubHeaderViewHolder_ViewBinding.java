/*
 * Connects the sub-header row's tvText field to its TextView when ButterKnife binds that view
 * holder, and clears the field again on unbind. The constructor does the lookup; unbind undoes it.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareMyCoachAdapter$AppointmentSubHeaderViewHolder_ViewBinding implements Unbinder {
  private ConnectCareMyCoachAdapter.AppointmentSubHeaderViewHolder target;

  @UiThread
  public ConnectCareMyCoachAdapter$AppointmentSubHeaderViewHolder_ViewBinding(
      ConnectCareMyCoachAdapter.AppointmentSubHeaderViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectCareMyCoachAdapter.AppointmentSubHeaderViewHolder target = this.target;
    // Because target is set to null after the first unbind, a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
