/*
 * Holds the start-time row holder's text view for as long as the row is bound. The constructor
 * looks up R.id.tvText in the inflated row and stores it on the holder. A missing view or a view
 * of the wrong type fails at once. unbind releases the reference again and may run only once.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.time;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ScheduleAppointmentTimeAdapter$StartTimeViewHolder_ViewBinding implements Unbinder {
  private ScheduleAppointmentTimeAdapter.StartTimeViewHolder target;

  @UiThread
  public ScheduleAppointmentTimeAdapter$StartTimeViewHolder_ViewBinding(
      ScheduleAppointmentTimeAdapter.StartTimeViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAppointmentTimeAdapter.StartTimeViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the next line clears it before
    // the text view field is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
